package com.selvabex.middleware;

/**
 * Window animation styles of the middleware dialogs.
 */
public final class AnimIds {
    /** slides in from the bottom (the platform's input-method window animation) */
    public static final int dialog_from_bottom_anim = android.R.style.Animation_InputMethod;
}
