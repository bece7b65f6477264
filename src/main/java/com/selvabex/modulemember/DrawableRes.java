package com.selvabex.modulemember;

/**
 * Rounded white background drawables of the order detail rows (values from R, pinned in public.xml).
 */
public final class DrawableRes {
    /**
     * Two of the corner variants also listed in BackgroundIds, with the same R values.
     */
    public static final int white_round_0_0_10_10 = R.drawable.white_round_0_0_10_10;
    public static final int white_round_10_10_0_0 = R.drawable.white_round_10_10_0_0;
}
