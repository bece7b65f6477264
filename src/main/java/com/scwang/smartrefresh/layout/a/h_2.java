package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Header contract. setPrimaryColors takes varargs, so implementations must also handle a call with
 * no colors.
 */
public interface h_2 extends com.scwang.smartrefresh.layout.listener.OnStateChangedListener {

    int a(RefreshLayout layout, boolean success);

    void a(RefreshKernel kernel, int headerHeight, int extendHeight);

    void a(RefreshLayout layout, int headerHeight, int extendHeight);

    void b(RefreshLayout layout, int headerHeight, int extendHeight);

    void a(float percent, int offset, int headerHeight);

    void a(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    boolean a();

    SpinnerStyle getSpinnerStyle();

    View getView();

    void setPrimaryColors(int... colors);
}
