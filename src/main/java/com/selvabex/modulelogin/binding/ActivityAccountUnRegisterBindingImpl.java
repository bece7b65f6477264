/*
 * Concrete binding for the account un-register layout. A static table maps each view id to a slot,
 * mapBindings fills a ten-slot array from the inflated view, and the constructor casts the slots
 * into the parent's fields. The layout has no variables, so a dirty flag is the only binding
 * state: invalidation sets it and executeBindings clears it.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulelogin.LoginViewIds;

public class ActivityAccountUnRegisterBindingImpl extends ActivityAccountUnRegisterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 per view id; slot 0 is the root, which needs no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LoginViewIds.tvPhoneTip, 1);
        sViewsWithIds.put(LoginViewIds.tvPhone, 2);
        sViewsWithIds.put(LoginViewIds.divider1, 3);
        sViewsWithIds.put(LoginViewIds.tvAutoApplyPersonCertTip, 4);
        sViewsWithIds.put(LoginViewIds.btCancel, 5);
        sViewsWithIds.put(LoginViewIds.btSubmit, 6);
        sViewsWithIds.put(LoginViewIds.agreeProtocol, 7);
        sViewsWithIds.put(LoginViewIds.tvAccountUnRegisterProtocol, 8);
        sViewsWithIds.put(LoginViewIds.login_guideline, 9);
    }

    private long dirtyFlags;

    public ActivityAccountUnRegisterBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ActivityAccountUnRegisterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are reordered to the parent's parameter order. For example, slot 7 (agreeProtocol)
        // becomes the checkbox, and slot 8 (tvAccountUnRegisterProtocol) becomes the protocol text
        // the activity listens on.
        super(bindingComponent, view, 0, (CheckBox) objArr[7], (YFYButton) objArr[5], (YFYButton) objArr[6], (View) objArr[3], (Guideline) objArr[9], (TextView) objArr[8], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1], (YFYConstraintLayout) objArr[0]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
