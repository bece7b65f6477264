package com.selvabex.modulemember;

/**
 * Colours of the order and seal list pages (values from R, pinned in public.xml).
 */
public final class ColorRes {
    /**
     * The field names follow the R entries exactly, for example colorGry.
     */
    public static final int colorGry = R.color.colorGry;
    public static final int main_bg_gray1 = R.color.main_bg_gray1;
    public static final int text_title1_color = R.color.text_title1_color;
}
