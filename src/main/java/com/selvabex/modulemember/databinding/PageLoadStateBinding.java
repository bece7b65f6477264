/*
 * Gives typed access to one YFYPageLoadView through a public final field, which the protected
 * constructor assigns once from the view a subclass passes in.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class PageLoadStateBinding extends ViewDataBinding {
    public final YFYPageLoadView pageLoadView;

    protected PageLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YFYPageLoadView pageLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadView = pageLoadView;
    }
}
