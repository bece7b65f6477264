package com.selvabex.middleware;

/**
 * Colour resource ids of the certificate states.
 */
public final class MiddlewareColors {
    /**
     * The same ids as the entries of the same names in ColorIds.
     */
    public static final int colorRed = R.color.colorRed;
    public static final int green = R.color.green;
    public static final int yellow = R.color.yellow;
}
