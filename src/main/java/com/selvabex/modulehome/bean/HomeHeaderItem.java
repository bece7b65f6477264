/*
 * Home header data holder that adds one title string, with a plain getter and setter, to the
 * inherited ThemeConfig settings.
 */
package com.selvabex.modulehome.bean;

import com.selvabex.lib_common.base.theme.ThemeConfig;

/**
 * 首页头部信息
 */
public class HomeHeaderItem extends ThemeConfig {
    private String headerTitle;

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }
}
