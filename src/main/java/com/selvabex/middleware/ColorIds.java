/*
 * Re-exposes this module's colour resource ids under one class. The values are resource ids, not
 * ARGB colours, so they must be resolved through a Context or Resources before painting.
 */
package com.selvabex.middleware;

/**
 * Colour resource ids used by the middleware lists and keyboards.
 */
public final class ColorIds {
    public static final int colorGry = R.color.colorGry;
    public static final int colorRed = R.color.colorRed;
    public static final int custom_key_bg = R.color.custom_key_bg;
    public static final int green = R.color.green;
    public static final int homeSelectedTextColor = R.color.homeSelectedTextColor;
    public static final int text_title1_color = R.color.text_title1_color;
    public static final int yellow = R.color.yellow;
}
