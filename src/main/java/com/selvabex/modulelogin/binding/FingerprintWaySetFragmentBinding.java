/*
 * Binding for the fingerprint login-way setup layout, filling the fingerprint binding's fields.
 * The id table gives five views slots 1 to 5, and mapBindings fills a six-slot array with the root
 * in slot 0. The constructor casts the slots into the parent's parameter order. The layout
 * declares no variables and observes no fields, so binding work comes down to setting and clearing
 * a dirty flag.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulelogin.LoginViewIds;

public class FingerprintWaySetFragmentBinding extends FragmentLoginFingerprintBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LoginViewIds.tvJumpStep, 1);
        sViewsWithIds.put(LoginViewIds.tvFingerLoginWayTip, 2);
        sViewsWithIds.put(LoginViewIds.ivFingerWay, 3);
        sViewsWithIds.put(LoginViewIds.tvFingerWayTip, 4);
        sViewsWithIds.put(LoginViewIds.memberFingerprintCheckBox, 5);
    }

    private long dirtyFlags;

    public FingerprintWaySetFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FingerprintWaySetFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Reordered for the parent: icon from slot 3, checkbox from slot 5
        // (memberFingerprintCheckBox), the two tips from slots 2 and 4, jump-step text from slot
        // 1, root from slot 0.
        super(bindingComponent, view, 0, (ImageView) objArr[3], (CheckBox) objArr[5], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[1], (YFYConstraintLayout) objArr[0]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(view);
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

    /**
     * Returning false for any id tells callers that the variable was not accepted.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
