/*
 * Supplies the binding for a layout whose sole mapped view is the root YFYPageLoadView, held in
 * slot 0 of the one-slot array built by mapBindings. Rebind state is one dirtyFlags word guarded
 * by this object's monitor. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PageLoadSimpleBindingImpl extends PageLoadSimpleBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null since no view is looked up by id, so the root alone fills the array.
     */
    private static final SparseIntArray sparseIncludes = null;

    private long dirtyFlags = -1L;

    public PageLoadSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, sparseIncludes));
    }

    private PageLoadSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class nothing changed, so no rebind is requested.
        return false;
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
            // Set under the lock, and requestRebind then runs outside it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
