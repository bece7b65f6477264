/*
 * Holds a single YFYPageLoadView as a public final field. A subclass finds the view and passes it
 * to the protected constructor, which assigns it once.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class PageLoadListBinding extends ViewDataBinding {
    public final YFYPageLoadView pageLoadView;

    protected PageLoadListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YFYPageLoadView pageLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadView = pageLoadView;
    }
}
