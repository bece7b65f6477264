/*
 * Commands a header or footer can issue to its refresh layout: move or animate the spinner, set
 * the refresh state, open or finish two-level mode, and request background drawing. Only
 * animSpinner returns a ValueAnimator instead of the kernel.
 */
package com.scwang.smartrefresh.layout.a;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Most methods return RefreshKernel, so calls on a layout can be chained.
 */
public interface RefreshKernel {

    RefreshKernel startTwoLevel(boolean open);

    RefreshKernel requestFloorDuration(int duration);

    RefreshLayout getRefreshLayout();

    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);

    RefreshKernel a(RefreshInternal footer, boolean fixedContent);

    RefreshKernel finishTwoLevel();

    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    ValueAnimator animSpinner(int endSpinner);

    RefreshKernel setState(RefreshState state);
}
