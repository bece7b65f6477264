package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

/**
 * The setters return RefreshLayout, so calls can be chained; getLayout exposes the ViewGroup.
 */
public interface RefreshLayout {

    ViewGroup getLayout();

    RefreshLayout setDragRate(float factor);

    RefreshLayout setEnableRefresh(boolean enabled);

    /**
     * DesignUtil turns this off when the content is a CoordinatorLayout.
     */
    RefreshLayout setEnableNestedScroll(boolean enabled);
}
