package com.selvabex.modulehome;

/**
 * Layout ids of the home module's list items.
 */
public final class ModuleHomeResourceLayouts {
    /**
     * Layout of the head item of the home list.
     */
    public static final int home_fragment_item_head = R.layout.home_fragment_item_head;
}
