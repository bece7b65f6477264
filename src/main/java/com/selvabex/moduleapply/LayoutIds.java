package com.selvabex.moduleapply;

/**
 * Layout ids of the apply module.
 */
public final class LayoutIds {
    /**
     * Same value as R.layout.apply_fragment_home. The value is fixed when resources are compiled.
     */
    public static final int apply_fragment_home = R.layout.apply_fragment_home;
}
