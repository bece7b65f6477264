package com.selvabex.moduleapply;

/**
 * Colour ids of the apply module.
 */
public final class ColorIds {
    /**
     * A constant alias of the module's R colour value.
     */
    public static final int transparent_bg = R.color.transparent_bg;
}
