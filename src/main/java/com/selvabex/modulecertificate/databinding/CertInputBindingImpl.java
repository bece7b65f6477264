/*
 * Builds the input-form binding from an inflated root. A static table maps six view ids to slots,
 * mapBindings fills a seven-slot array with slot 0 as the root, and the constructor hands the
 * slots to the parent in its parameter order. The layout has no variables or observable fields, so
 * each binding pass is only dirty-flag bookkeeping guarded by the instance lock.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.ViewIds;

public class CertInputBindingImpl extends CertInputBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are found by id, and each number must match a cast in the private
        // constructor; for example, slot 3 becomes the first button argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.llInputName, 1);
        sViewsWithIds.put(ViewIds.etInputName, 2);
        sViewsWithIds.put(ViewIds.btOpenOcr, 3);
        sViewsWithIds.put(ViewIds.llInputIdCard, 4);
        sViewsWithIds.put(ViewIds.etInputIdCard, 5);
        sViewsWithIds.put(ViewIds.btnNext, 6);
    }
    // views
    private final com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout rootLayout;

    public CertInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is the slot count: the root at 0 plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CertInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.rootLayout = (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0];
        // Clears the plain tag on the root view after it has been kept in a field; setRootTag then
        // links the root back to this binding.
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
            // Setting bit 0 marks the binding dirty, so the requested rebind runs executeBindings,
            // which resets the flags to zero.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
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
            // Nothing is bound here, so clearing the flags under the lock is the whole pass.
            // Afterwards hasPendingBindings returns false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
