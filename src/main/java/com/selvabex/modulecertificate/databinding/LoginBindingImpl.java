/*
 * Concrete LoginBinding that locates its sixteen id-bearing views plus the root in one mapBindings
 * pass and hands them to the base class in its parameter order. With no bound variables, the only
 * state is a dirty-flag word: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.ViewIds;

public class LoginBindingImpl extends LoginBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills, and the constructor reads slots
        // by these numbers; for example tvGetMsgCode is slot 8 and becomes getMsgCodeText, and
        // tvProtocol is slot 14 and becomes protocolText.
        sViewsWithIds.put(ViewIds.welcomTip, 1);
        sViewsWithIds.put(ViewIds.welcomLabel, 2);
        sViewsWithIds.put(ViewIds.llInputPhone, 3);
        sViewsWithIds.put(ViewIds.inputPhone, 4);
        sViewsWithIds.put(ViewIds.divider1, 5);
        sViewsWithIds.put(ViewIds.llInputCode, 6);
        sViewsWithIds.put(ViewIds.inputCode, 7);
        sViewsWithIds.put(ViewIds.tvGetMsgCode, 8);
        sViewsWithIds.put(ViewIds.divider2, 9);
        sViewsWithIds.put(ViewIds.llInputPassword, 10);
        sViewsWithIds.put(ViewIds.inputPassword, 11);
        sViewsWithIds.put(ViewIds.ivShowPwd, 12);
        sViewsWithIds.put(ViewIds.divider3, 13);
        sViewsWithIds.put(ViewIds.tvProtocol, 14);
        sViewsWithIds.put(ViewIds.loginButton, 15);
        sViewsWithIds.put(ViewIds.tvPasswordLogin, 16);
    }
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is one root slot plus the sixteen ids registered above; the size must reach the
        // highest slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[9]
                , (View) bindings[13]
                , (EditText) bindings[7]
                , (EditText) bindings[11]
                , (EditText) bindings[4]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Slot 0 holds the root layout; its tag is cleared here, and setRootTag then attaches this
        // binding to the root view.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroed under the lock shared with invalidateAll and hasPendingBindings, so
            // hasPendingBindings returns false afterwards until the next invalidateAll.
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
