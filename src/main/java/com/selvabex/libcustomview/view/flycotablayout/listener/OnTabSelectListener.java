package com.selvabex.libcustomview.view.flycotablayout.listener;

/**
 * interface for tabSelectListener
 */
public interface OnTabSelectListener {

    /**
     * tabSelectListener
     *
     * @param position current selectedTabPosition
     */
    void onTabSelect(int position);

    /**
     * onTabReselect
     *
     * @param position current selectedTabPosition
     */
    void onTabReselect(int position);
}
