package com.selvabex.modulemember;

/**
 * Colours of the member home list (values from R, pinned in public.xml).
 */
public final class ColorIds {
    public static final int transparentWhite00 = R.color.transparentWhite00;
    /**
     * Taken from the platform's android.R, not from this module's R.
     */
    public static final int white = android.R.color.white;
}
