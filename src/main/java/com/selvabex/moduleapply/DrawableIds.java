/*
 * Re-exports seven rounded white background drawable ids from the module's R class as constants,
 * each named by its radius per corner.
 */
package com.selvabex.moduleapply;

/**
 * Rounded white backgrounds of the apply grid cells (corners: left-top, right-top, left-bottom,
 * right-bottom).
 */
public final class DrawableIds {
    public static final int white_round_0_0_0_0 = R.drawable.white_round_0_0_0_0;
    /**
     * Example of the naming: 0_0_0_10 rounds only the right-bottom corner, with radius 10, and
     * 10_0_10_0 rounds both left corners.
     */
    public static final int white_round_0_0_0_10 = R.drawable.white_round_0_0_0_10;
    public static final int white_round_0_0_10_0 = R.drawable.white_round_0_0_10_0;
    public static final int white_round_0_10_0_0 = R.drawable.white_round_0_10_0_0;
    public static final int white_round_0_10_0_10 = R.drawable.white_round_0_10_0_10;
    public static final int white_round_10_0_0_0 = R.drawable.white_round_10_0_0_0;
    public static final int white_round_10_0_10_0 = R.drawable.white_round_10_0_10_0;
}
