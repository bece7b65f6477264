/*
 * Abstract binding for a layout holding one YFYButton and one YFYRecyclerView;
 * RecyclerButtonBindingImpl finds both in the inflated view tree, and the protected constructor
 * fixes them in public final fields.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    public final YFYButton button;
    public final YFYRecyclerView recyclerView;

    protected RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    YFYButton button, YFYRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }

}
