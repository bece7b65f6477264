/*
 * Binds the login layout's views into the password-login binding type it extends. The id table
 * assigns slots 1 to 8, mapBindings fills a nine-slot array, and the constructor casts each slot
 * into the parent's fields. The root LinearLayout has no parent field, so it is kept privately.
 * Only a dirty flag tracks binding state, since no expressions are evaluated.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulelogin.LoginViewIds;

public class ActivityLoginBinding extends FragmentLoginPasswordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(LoginViewIds.inputPhone, 1);
        sViewsWithIds.put(LoginViewIds.inputPassword, 2);
        sViewsWithIds.put(LoginViewIds.tvCheckVersion, 3);
        sViewsWithIds.put(LoginViewIds.tvForgetPassword, 4);
        sViewsWithIds.put(LoginViewIds.loginButton, 5);
        sViewsWithIds.put(LoginViewIds.registerButton, 6);
        sViewsWithIds.put(LoginViewIds.weChatLogin, 7);
        sViewsWithIds.put(LoginViewIds.weiBoLogin, 8);
    }

    private long dirtyFlags;

    private final LinearLayout rootLayout;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The parent takes the password input first, so slot 2 (inputPassword) precedes slot 1
        // (inputPhone). The rest follow as login 5, register 6, version 3, forgot-password 4, then
        // the two icons 7 and 8.
        super(bindingComponent, view, 0, (EditText) objArr[2], (EditText) objArr[1], (TextView) objArr[5], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (ImageView) objArr[7], (ImageView) objArr[8]);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) objArr[0];
        // The root's tag is cleared before setRootTag attaches this binding to the view.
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
}
