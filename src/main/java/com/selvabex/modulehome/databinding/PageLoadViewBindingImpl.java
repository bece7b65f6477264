/*
 * Locates the page load view, which is the layout's root, and keeps the usual dirty-flag
 * bookkeeping even though there is nothing to bind.
 */
package com.selvabex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PageLoadViewBindingImpl extends PageLoadViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public PageLoadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PageLoadViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single bindings slot 0 is the root view itself, cast to YFYPageLoadView.
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView) bindings[0]
            );
        this.pageLoadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag, set on full invalidation.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are only taken and cleared, and no view is updated, so hasPendingBindings returns
        // false after each pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
