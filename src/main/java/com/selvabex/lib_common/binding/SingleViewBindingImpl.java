/*
 * Binds a layout made of one view with no variables. The constructor maps that view into slot 0,
 * clears its tag, sets the root tag and calls invalidateAll. executeBindings only resets the dirty
 * bits to zero.
 */
package com.selvabex.lib_common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleViewBindingImpl extends SingleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups; the single view is found by its tag.
        sViewsWithIds = null;
    }
    private long dirtyFlags = -1L;
    public SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of one slot holds the content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SingleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
            );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 makes hasPendingBindings true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits is the whole pass, since no views take data.
            this.dirtyFlags = 0;
        }
    }
}
