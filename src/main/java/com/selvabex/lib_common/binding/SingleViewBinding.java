/*
 * Holds a layout's one content view as a public field.
 */
package com.selvabex.lib_common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class SingleViewBinding extends ViewDataBinding {

    // variables
    public final View content;

    protected SingleViewBinding(Object bindingComponent, View root, int localFieldCount
                , View content) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
    }

}
