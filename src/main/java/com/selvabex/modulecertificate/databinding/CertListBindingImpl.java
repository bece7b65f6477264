/*
 * Binds a layout holding a custom recycler view and a button, with a custom constraint layout as
 * the root. It binds no expressions, so after construction only the dirty flags ever change.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.ViewIds;

public class CertListBindingImpl extends FragmentRecyclerButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the recycler and slot 2 the button; the constructor passes them button first,
        // matching the parent's parameter order.
        sViewsWithIds.put(ViewIds.yfyRecyclerView, 1);
        sViewsWithIds.put(ViewIds.btnNext, 2);
    }
    // views
    private final com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout rootLayout;

    public CertListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selvabex.libcustomview.view.button.YFYButton) bindings[2]
            , (com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView) bindings[1]
            );
        this.rootLayout = (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the two children are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and setting it makes hasPendingBindings return true until
            // the next pass clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // There are no views to update, so the pass just resets the flags.
            this.dirtyFlags = 0;
        }
    }
}
