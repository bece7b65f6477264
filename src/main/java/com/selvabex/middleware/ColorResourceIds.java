package com.selvabex.middleware;

/**
 * Colour resource ids for the picker and seal picture screens.
 */
public final class ColorResourceIds {
    /**
     * The same id as ColorIds.colorGry; both copy R.color.colorGry.
     */
    public static final int colorGry = R.color.colorGry;
    public static final int navigation_bg = R.color.navigation_bg;
    public static final int tansNavigationBg = R.color.tansNavigationBg;
    public static final int transparentWhite00 = R.color.transparentWhite00;
}
