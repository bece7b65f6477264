/*
 * Declares what a refresh header or footer implements. The layout hands it a kernel on
 * initialization, reports drag and move progress, asks for its view and spinner style, and calls
 * onFinish when refreshing ends.
 */
package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Header and footer contract. setPrimaryColors takes varargs, so implementations must also
 * handle a call with no colors.
 */
public interface RefreshInternal extends com.scwang.smartrefresh.layout.listener.OnStateChangedListener {

    int onFinish(RefreshLayout layout, boolean success);

    void onInitialized(RefreshKernel kernel, int headerHeight, int extendHeight);

    void a(RefreshLayout layout, int headerHeight, int extendHeight);

    void b(RefreshLayout layout, int headerHeight, int extendHeight);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    void onMoving(boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    boolean isSupportHorizontalDrag();

    SpinnerStyle getSpinnerStyle();

    View getView();

    void setPrimaryColors(int... colors);
}
