/*
 * Links the gesture-login view tree to GestureLoginBindingBase. The public constructor turns view
 * ids into slot indexes via viewsWithIds, and the private constructor casts the slots into the
 * base fields and keeps slot 0 as the root ConstraintLayout. dirtyFlags, read and written under
 * synchronized(this), is set by invalidateAll and cleared by executeBindings. setVariable and
 * onFieldChange both return false, so no variable or observed field changes what is bound.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.modulelogin.LoginViewIds;

public class GestureLoginBinding extends GestureLoginBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public GestureLoginBinding(DataBindingComponent bindingComponent,
                               View root) {
        // Length 8 covers slot 0 for the root plus indexes 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GestureLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lockPattern has index 1 in viewsWithIds but is passed third, because the base
        // constructor lists ivBack (slot 2) and ivUserWelComeLogo (slot 3) before it. It is cast
        // only to View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[1]
                , (YFYButton) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Sets no view value; running a rebind only ends the pending state, so hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(LoginViewIds.lockPattern, 1);
        viewsWithIds.put(LoginViewIds.ivBack, 2);
        viewsWithIds.put(LoginViewIds.ivUserWelComeLogo, 3);
        viewsWithIds.put(LoginViewIds.tvUserPhone, 4);
        viewsWithIds.put(LoginViewIds.tvWelcomeTip, 5);
        viewsWithIds.put(LoginViewIds.tvErrorTip, 6);
        viewsWithIds.put(LoginViewIds.switchLoginWayButton, 7);
    }
}
