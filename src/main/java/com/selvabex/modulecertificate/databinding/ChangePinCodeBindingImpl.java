/*
 * Captures the views of the change-PIN form into the parent's fields. Thirteen array slots are
 * filled, and slot 0 is the root layout. Nothing is bound from data. executeBindings only clears
 * the dirty bits. invalidateAll and hasPendingBindings manage those bits the same way as the other
 * bindings here.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.ViewIds;

public class ChangePinCodeBindingImpl extends ChangePinCodeBinding {

    /**
     * Null means no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers slots 1 to 12 by view id. Slot 0 is the root.
        sViewsWithIds.put(ViewIds.divider0, 1);
        sViewsWithIds.put(ViewIds.tvOldPinCodeTip, 2);
        sViewsWithIds.put(ViewIds.inputOldPinCode, 3);
        sViewsWithIds.put(ViewIds.divider1, 4);
        sViewsWithIds.put(ViewIds.tvNewPinCodeTip, 5);
        sViewsWithIds.put(ViewIds.inputNewPinCode, 6);
        sViewsWithIds.put(ViewIds.divider3, 7);
        sViewsWithIds.put(ViewIds.tvAgainPsdTip, 8);
        sViewsWithIds.put(ViewIds.inputAgainNewPinCode, 9);
        // ViewIds.divider4 fills slot 10, which the constructor passes as dividerNewPin.
        sViewsWithIds.put(ViewIds.divider4, 10);
        sViewsWithIds.put(ViewIds.tvNewPinTip, 11);
        sViewsWithIds.put(ViewIds.submit, 12);
    }

    public ChangePinCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChangePinCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. Slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[3]
                , (com.selvabex.libcustomview.view.button.YFYButton) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
        );
        // Only the root's tag is cleared, since no other view is bound to data.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests a pass. That pass only clears the dirty bit.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock. There are no views to update afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The layout uses only bit 0x1, so this sets exactly that bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
