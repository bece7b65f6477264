/*
 * Implements RecyclerBinding for a root ConstraintLayout holding one YFYRecyclerView found by id.
 * mapBindings fills two slots, the root at 0 and the list at 1. The constructor clears the root's
 * mapping tag, attaches the binding with setRootTag and calls invalidateAll. The layout binds
 * nothing, so executeBindings only resets dirtyFlags, and hasPendingBindings reports whether a
 * pass is still due.
 */
package com.selvabex.middleware.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;
import com.selvabex.middleware.MiddlewareViewIds;

public class RecyclerBindingImpl extends RecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(MiddlewareViewIds.yfyRecyclerView, 1);
            }

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YFYRecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1, the only flag bit this class uses, and schedules a pass; that pass zeroes
            // it, so hasPendingBindings goes from true to false.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }
}
