/*
 * Abstract data-binding base that holds a TextItem; each subclass stores it through setInfo and
 * pushes its values into its own views.
 */
package com.selvabex.lib_common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.model.TextItem;

public abstract class ButtonInfoBaseBinding extends ViewDataBinding {
    protected TextItem info;

    protected ButtonInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(com.selvabex.lib_common.model.TextItem info);
}
