/*
 * Holds a single YFYPageLoadView as a public field, passed in by the subclass constructor.
 */
package com.selvabex.lib_common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

abstract public class PageLoadBinding extends ViewDataBinding {

    // variables
    public final YFYPageLoadView pageLoadView;

    protected PageLoadBinding(Object bindingComponent, View root, int localFieldCount
                , YFYPageLoadView pageloadview) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadView = pageloadview;
    }

}
