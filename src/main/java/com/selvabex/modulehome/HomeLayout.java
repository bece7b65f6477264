package com.selvabex.modulehome;

/**
 * Layout ids of the home module.
 */
public final class HomeLayout {
    /**
     * Layout of the home fragment, taken from R.
     */
    public static final int home_fragment_home = R.layout.home_fragment_home;
}
