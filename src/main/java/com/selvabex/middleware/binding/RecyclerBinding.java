/*
 * Declares the abstract binding for a layout whose only exposed view is a YFYRecyclerView, kept in
 * a public final field by the constructor; it has no variables or setters.
 */
package com.selvabex.middleware.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final YFYRecyclerView recyclerView;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              YFYRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
