/*
 * Links the password-login view tree, eighteen views plus the root, to PasswordLoginBindingBase.
 * mapBindings fills a slot array using viewsWithIds, whose indexes run 1 to 18. The private
 * constructor casts each slot to its field type, passes them in the base constructor's parameter
 * order, keeps slot 0 as the root ConstraintLayout and calls invalidateAll. dirtyFlags under
 * synchronized(this) is the only mutable state, and executeBindings clears it without setting any
 * view value.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.modulelogin.LoginViewIds;

public class PasswordLoginBinding extends PasswordLoginBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public PasswordLoginBinding(DataBindingComponent bindingComponent,
                                View root) {
        // 19 is one root slot plus the eighteen indexes in viewsWithIds; adding a view means
        // adding an index there and raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private PasswordLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base parameter order (alphabetical by field name), not slot order.
        // For example, inputCheckCode comes fourth but reads bindings[12], the index given to
        // LoginViewIds.inputCheckCode.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[10]
                , (View) bindings[15]
                , (EditText) bindings[12]
                , (EditText) bindings[7]
                , (EditText) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (ImageView) bindings[13]
                , (YFYButton) bindings[16]
                , (YFYButton) bindings[17]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[3]
                , (TextView) bindings[8]);
        // Slot 0 is never listed in viewsWithIds; it is read here as the root, and a root of
        // another type would fail this cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        // The flag is already 1 when requestRebind schedules executeBindings, which resets it to
        // 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so nothing is ever set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist in this layout.
        return false;
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(LoginViewIds.ivBack, 1);
        viewsWithIds.put(LoginViewIds.ivAppLogo, 2);
        viewsWithIds.put(LoginViewIds.tvPhoneTip, 3);
        viewsWithIds.put(LoginViewIds.inputPhone, 4);
        viewsWithIds.put(LoginViewIds.divider1, 5);
        viewsWithIds.put(LoginViewIds.tvLoginPsdTip, 6);
        viewsWithIds.put(LoginViewIds.inputPassword, 7);
        viewsWithIds.put(LoginViewIds.tvShowPwd, 8);
        viewsWithIds.put(LoginViewIds.tvFindPassword, 9);
        viewsWithIds.put(LoginViewIds.divider2, 10);
        viewsWithIds.put(LoginViewIds.tvCheckCodeTip, 11);
        viewsWithIds.put(LoginViewIds.inputCheckCode, 12);
        viewsWithIds.put(LoginViewIds.ivCheckCodePicture, 13);
        viewsWithIds.put(LoginViewIds.tvCheckCodePictureTip, 14);
        viewsWithIds.put(LoginViewIds.divider3, 15);
        viewsWithIds.put(LoginViewIds.loginButton, 16);
        viewsWithIds.put(LoginViewIds.registerButton, 17);
        viewsWithIds.put(LoginViewIds.tvOtherLoginWay, 18);
    }
}
