package com.selvabex.modulehome;

/**
 * Colour ids of the home module.
 */
public final class HomeColor {
    /**
     * Copied from R when this class is first loaded.
     */
    public static final int transparent_bg = R.color.transparent_bg;
    public static final int white = R.color.white;
}
