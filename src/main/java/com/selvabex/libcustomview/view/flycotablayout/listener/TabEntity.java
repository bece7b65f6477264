package com.selvabex.libcustomview.view.flycotablayout.listener;

/**
 * Supplies a tab's title and its selected and unselected icon ids.
 */
public interface TabEntity {
    /**
     * @return 标题文字
     */
    String getTabTitle();

    /**
     * @return 选中图标
     */
    int getTabSelectedIcon();

    /**
     * @return 未选中图标
     */
    int getTabUnselectedIcon();
}
