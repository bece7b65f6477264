/*
 * Holds version code 7; the value is set in a static block, so javac does not inline it into other
 * classes.
 */
package com.selvabex.modulehome;

public class BuildConfigConstants {
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 7;
    }
}
