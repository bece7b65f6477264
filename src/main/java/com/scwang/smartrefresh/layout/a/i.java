package com.scwang.smartrefresh.layout.a;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Most methods return i, so calls on a layout can be chained.
 */
public interface i {

    i a(boolean enabled);

    i b(int rate);

    RefreshLayout b();

    i a(h_2 header, int width);

    i a(h_2 footer, boolean fixedContent);

    i a();

    i a(int delay, boolean animate);

    ValueAnimator a(int offset);

    i a(RefreshState state);
}
