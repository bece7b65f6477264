package com.selvabex.modulemember;

/**
 * Colours of the fingerprint set page (values from R, pinned in public.xml).
 */
public final class ColorResources {
    /**
     * main_bg_gray1 is the same R value used in ColorRes.
     */
    public static final int main_bg_gray1 = R.color.main_bg_gray1;
    public static final int text_title3_color = R.color.text_title3_color;
}
