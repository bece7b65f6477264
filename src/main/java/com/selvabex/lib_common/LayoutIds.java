package com.selvabex.lib_common;

/**
 * The layouts of lib_common that its classes inflate, by resource name.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int layout_new_toast = R.layout.layout_new_toast;
}
