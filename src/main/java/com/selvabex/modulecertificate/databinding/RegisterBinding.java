/*
 * Wires a register layout into the RegisterBaseBinding fields. The constructor maps the view tree
 * into an 11-slot array, casts the slots in the base constructor's order, clears the root's tag
 * and schedules a first rebind. The layout has no bound expressions, so executeBindings only takes
 * and clears the dirty flag, and hasPendingBindings stays true just until that pass runs.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.ViewIds;

public class RegisterBinding extends RegisterBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvPhoneTip, 1);
        sViewsWithIds.put(ViewIds.tvIdCard, 2);
        sViewsWithIds.put(ViewIds.divider1, 3);
        sViewsWithIds.put(ViewIds.tvLoginPsdTip, 4);
        sViewsWithIds.put(ViewIds.tvRealName, 5);
        sViewsWithIds.put(ViewIds.divider3, 6);
        sViewsWithIds.put(ViewIds.tvAutoApplyPersonCertTip, 7);
        sViewsWithIds.put(ViewIds.btCancel, 8);
        sViewsWithIds.put(ViewIds.btSubmit, 9);
        sViewsWithIds.put(ViewIds.login_guideline, 10);
    }

    // dirty flag 0x1 = invalidate all
    private long mDirtyFlags = -1L;

    public RegisterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YFYButton) bindings[8]
                , (YFYButton) bindings[9]
                , (View) bindings[3]
                , (View) bindings[6]
                , (Guideline) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (YFYConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The read and the reset share one lock, so an invalidateAll racing with this pass leaves
        // its bit for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, which is fine with a single bit.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

}
