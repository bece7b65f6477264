/*
 * Defines three int constants, 1, 8 and 9, with no behavior.
 */
package com.selvabex.modulemember;

public class ModuleTypeConstants {

    public static final int MODULE_TYPE_FIRST = 1;
    public static final int MODULE_TYPE_SECOND = 8;
    public static final int MODULE_TYPE_THIRD = 9;
}
