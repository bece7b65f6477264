/*
 * Concrete PhoneVerifyBinding. One mapBindings pass fills ten slots, slot 0 being the root and
 * slots 1 to 9 the id-bearing views, which the constructor casts and forwards to the base class.
 * Pending work is tracked in a dirty-flag word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.ViewIds;

public class PhoneVerifyBindingImpl extends PhoneVerifyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers used by the constructor; for example submitButton is slot 9 and is passed
        // as the YFYButton, and tvPhone is slot 2 and is passed as phoneText.
        sViewsWithIds.put(ViewIds.tvPhoneTip, 1);
        sViewsWithIds.put(ViewIds.tvPhone, 2);
        sViewsWithIds.put(ViewIds.divider1, 3);
        sViewsWithIds.put(ViewIds.tvPhoneCodeTip, 4);
        sViewsWithIds.put(ViewIds.inputCheckCode, 5);
        sViewsWithIds.put(ViewIds.tvGetMsgCode, 6);
        sViewsWithIds.put(ViewIds.divider2, 7);
        sViewsWithIds.put(ViewIds.phoneRecognitionTip, 8);
        sViewsWithIds.put(ViewIds.submitButton, 9);
    }
    /**
     * No root field is kept here, because the base class already stores slot 0 in its public root
     * field.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (View) bindings[7]
                , (EditText) bindings[5]
                , (TextView) bindings[8]
                , (YFYButton) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (YFYConstraintLayout) bindings[0]
        );
        // this.root is the base-class field filled from slot 0, while the bare root on the next
        // line is the constructor's View parameter; the field's tag is cleared and the binding is
        // attached to the parameter view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
