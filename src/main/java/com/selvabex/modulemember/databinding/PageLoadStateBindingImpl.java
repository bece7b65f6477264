/*
 * Creates the binding for a layout whose only mapped view is the root, a YFYPageLoadView taken
 * from slot 0 of the one-slot array from mapBindings. A dirtyFlags word under this object's
 * monitor records whether a rebind is pending.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PageLoadStateBindingImpl extends PageLoadStateBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sparseIncludes = null;

    /**
     * Starts at -1L, but invalidateAll in the constructor resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public PageLoadStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
    }

    private PageLoadStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView) bindings[0]
            );
        this.pageLoadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            // Read and cleared under one lock, so a concurrent invalidateAll is either consumed
            // here or stays pending.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Any nonzero value makes hasPendingBindings return true until the next executeBindings.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
