/*
 * Wires the authorize-code layout into the LoginBaseBinding fields. The constructor maps the view
 * tree into an 11-slot array, casts each slot into the base fields in the base constructor's
 * parameter order, and schedules a rebind. No view has a bound expression, so executeBindings only
 * takes and clears the dirty flag. The flag's one visible effect is hasPendingBindings, which
 * returns true until that first pass runs.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.ViewIds;

public class CertificateActivityAuthorizeCodeApplyCertBindingImpl extends LoginBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tvPhoneTip, 1);
        sViewsWithIds.put(ViewIds.tvPhoneNum, 2);
        sViewsWithIds.put(ViewIds.divider1, 3);
        sViewsWithIds.put(ViewIds.tvLoginPsdTip, 4);
        sViewsWithIds.put(ViewIds.inputAuthorizeCode, 5);
        sViewsWithIds.put(ViewIds.divider3, 6);
        sViewsWithIds.put(ViewIds.btNext, 7);
        sViewsWithIds.put(ViewIds.tvConnectUsTip, 8);
        sViewsWithIds.put(ViewIds.tvConnectUs, 9);
        sViewsWithIds.put(ViewIds.login_guideline, 10);
    }

    // dirty flag 0x1 = invalidate all
    private long mDirtyFlags = -1L;

    public CertificateActivityAuthorizeCodeApplyCertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CertificateActivityAuthorizeCodeApplyCertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (YFYButton) bindings[7]
                , (View) bindings[3]
                , (View) bindings[6]
                , (EditText) bindings[5]
                , (Guideline) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (YFYConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flag in one locked step means a concurrent invalidateAll is kept
        // for the next pass instead of being erased.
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

}
