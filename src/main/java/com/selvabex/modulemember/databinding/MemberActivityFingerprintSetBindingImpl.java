/*
 * Creates the binding for a layout whose only mapped view is its root. mapBindings fills a
 * one-slot array, slot 0 is cast to YFYPageLoadView, and a monitor-guarded dirtyFlags word records
 * whether a rebind is pending.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MemberActivityFingerprintSetBindingImpl extends MemberActivityFingerprintSetBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because no view is looked up by id, so only the root lands in the array.
     */
    private static final SparseIntArray sparseIncludes = null;

    /**
     * -1L marks everything dirty until the constructor's invalidateAll resets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public MemberActivityFingerprintSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
    }

    private MemberActivityFingerprintSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change notification never triggers a rebind.
        return false;
    }
}
