/*
 * Collects nine rounded white background drawable ids from R for list rows.
 */
package com.selvabex.modulemember;

/**
 * Rounded white background drawables used for list rows (values from R, pinned in public.xml).
 */
public final class BackgroundIds {
    /**
     * The four numbers in each name are corner radii of 0 or 10, in the order HomeDrawable
     * documents; for example, white_round_0_0_10_10 rounds only the two bottom corners.
     */
    public static final int white_round_0_0_0_0 = R.drawable.white_round_0_0_0_0;
    public static final int white_round_0_0_0_10 = R.drawable.white_round_0_0_0_10;
    public static final int white_round_0_0_10_0 = R.drawable.white_round_0_0_10_0;
    public static final int white_round_0_0_10_10 = R.drawable.white_round_0_0_10_10;
    public static final int white_round_0_10_0_0 = R.drawable.white_round_0_10_0_0;
    public static final int white_round_0_10_0_10 = R.drawable.white_round_0_10_0_10;
    public static final int white_round_10_0_0_0 = R.drawable.white_round_10_0_0_0;
    public static final int white_round_10_0_10_0 = R.drawable.white_round_10_0_10_0;
    public static final int white_round_10_10_0_0 = R.drawable.white_round_10_10_0_0;
}
