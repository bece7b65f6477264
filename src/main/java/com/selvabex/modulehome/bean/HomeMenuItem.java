/*
 * Immutable home menu entry: an icon resource id and a title, both set once by the constructor.
 */
package com.selvabex.modulehome.bean;

/**
 * 首页页面节
 */
public class HomeMenuItem {
    private String title;
    private int icon;

    public HomeMenuItem(int icon, String title) {
        this.title = title;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
