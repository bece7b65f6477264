/*
 * Wraps a layout whose root is a ConstraintLayout, with no bound variables and no public view
 * fields. The root is kept privately, and executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.selvabex.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ParentLayoutBindingImpl extends ViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This field is private, unlike the public view fields of the other bindings, so callers reach
     * the root only through the base binding's root view.
     */
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ParentLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ParentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ViewBindingBase takes no view arguments, so the root is taken from slot 0 here instead.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Taking and clearing the flag under the lock is all a pass does, which leaves
        // hasPendingBindings false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
