/*
 * Holds the single page-load view of its layout in a public final field. The constructor only
 * stores the view passed to it.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PageLoadBinding extends ViewDataBinding {
    protected PageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView pageLoadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the view that a subclass passes in.
        this.pageLoadView = pageLoadView;
    }
    // binding results
    @NonNull
    public final com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView pageLoadView;
}
