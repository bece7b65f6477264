/*
 * Binding base for a layout whose single bound view is a YFYPageLoadView; subclasses pass that
 * view in, and it is exposed through the final pageLoadView field.
 */
package com.selvabex.moduleapply.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class PageLoadViewBinding extends ViewDataBinding {
    public final YFYPageLoadView pageLoadView;

    protected PageLoadViewBinding(Object bindingComponent, View root, int localFieldCount
            , YFYPageLoadView pageLoadView) {
        super(bindingComponent, root, localFieldCount);
        this.pageLoadView = pageLoadView;
    }
}
