/*
 * Stores one public final YFYPageLoadView for its layout. The protected constructor sets it once,
 * after the superclass constructor has run.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class PageLoadRetryBinding extends ViewDataBinding {
    public final YFYPageLoadView pageLoadView;

    protected PageLoadRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YFYPageLoadView pageLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadView = pageLoadView;
    }
}
