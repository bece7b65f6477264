/*
 * Links the phone-code login view tree to the view fields declared by ActivityLoginPhoneBinding.
 * mapBindings turns the twelve ids in viewsWithIds into slots 1 to 12 of a 13-slot array. The
 * private constructor passes those twelve slots positionally to the superclass, keeps slot 0 as
 * the root ConstraintLayout, and calls invalidateAll to mark a rebind pending. dirtyFlags, read
 * and written under synchronized(this), is the only state; executeBindings clears it and sets no
 * view values.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.modulelogin.LoginViewIds;

public class PhoneCodeLoginBinding extends ActivityLoginPhoneBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * The -1L is replaced by 1 during construction through invalidateAll, so hasPendingBindings
     * stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PhoneCodeLoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private PhoneCodeLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two LinearLayout casts read slots 6 and 3, the indexes of llInputCode and
        // llInputPhone; a view of a different class at either id would throw ClassCastException
        // here.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[9], (EditText) bindings[7], (EditText) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        // The same SparseIntArray instance is stored in viewsWithIds before the first put, so
        // writes through either name fill one table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(LoginViewIds.welcomTip, 1);
        viewsWithIds.put(LoginViewIds.welcomLabel, 2);
        viewsWithIds.put(LoginViewIds.llInputPhone, 3);
        viewsWithIds.put(LoginViewIds.inputPhone, 4);
        viewsWithIds.put(LoginViewIds.divider1, 5);
        viewsWithIds.put(LoginViewIds.llInputCode, 6);
        viewsWithIds.put(LoginViewIds.inputCode, 7);
        viewsWithIds.put(LoginViewIds.tvGetMsgCode, 8);
        viewsWithIds.put(LoginViewIds.divider2, 9);
        viewsWithIds.put(LoginViewIds.loginButton, 10);
        viewsWithIds.put(LoginViewIds.tvPasswordLogin, 11);
        viewsWithIds.put(LoginViewIds.tvRegister, 12);
    }
}
