/*
 * Binding for the lock pattern login-way setup layout. The id table gives six views slots 1 to 6,
 * mapBindings fills a seven-slot array with the root at slot 0, and the constructor casts the
 * slots into the pattern binding's fields. No variables are bound, so the dirty flag only records
 * whether executeBindings has run since the last invalidation.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulelogin.LoginViewIds;

public class LockPatternWaySetFragmentBinding extends FragmentLoginPatternBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LoginViewIds.lockPattern, 1);
        sViewsWithIds.put(LoginViewIds.tvJumpStep, 2);
        sViewsWithIds.put(LoginViewIds.tvPatternLoginWayTip, 3);
        sViewsWithIds.put(LoginViewIds.tvAgainDrawTip, 4);
        sViewsWithIds.put(LoginViewIds.tvErrorTip, 5);
        sViewsWithIds.put(LoginViewIds.memberLockPatternCheckBox, 6);
    }

    private long dirtyFlags;

    public LockPatternWaySetFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LockPatternWaySetFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Reordered to the parent's parameters: pattern view slot 1, checkbox slot 6, redraw tip
        // 4, error tip 5, jump-step 2, login-way tip 3, root 0.
        super(bindingComponent, view, 0, (View) objArr[1], (CheckBox) objArr[6], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[2], (TextView) objArr[3], (YFYConstraintLayout) objArr[0]);
        dirtyFlags = -1;
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves the flag at 1 with a rebind requested, so the first executeBindings clears it.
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
