/*
 * Links the phone-registration view tree to PhoneRegisterBindingBase. mapBindings sizes its slot
 * array at 17, filling slots 1 to 16 from viewsWithIds and slot 0 with the root. The private
 * constructor passes every slot to the base, including the root as a YFYConstraintLayout, which
 * the base stores in rootLayout. There is no separate root field here, so the tag clearing below
 * uses the inherited one. dirtyFlags under synchronized(this) tracks pending rebinds, and
 * setVariable and onFieldChange reject everything.
 */
package com.selvabex.modulelogin.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulelogin.LoginViewIds;

public class PhoneRegisterBinding extends PhoneRegisterBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1;

    public PhoneRegisterBinding(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private PhoneRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root arrives last, from bindings[0], so the base field rootLayout is set before
        // setTag(null) is called on it. The other casts follow the base parameter order; for
        // example, agreeProtocol comes first, from slot 15.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[15]
                , (View) bindings[3]
                , (View) bindings[7]
                , (View) bindings[10]
                , (View) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[5]
                , (EditText) bindings[9]
                , (EditText) bindings[2]
                , (YFYButton) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
                , (YFYConstraintLayout) bindings[0]);
        // Clears the tag on the root view now held in the inherited rootLayout field.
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
        viewsWithIds.put(LoginViewIds.tvPhoneTip, 1);
        viewsWithIds.put(LoginViewIds.inputPhone, 2);
        viewsWithIds.put(LoginViewIds.divider1, 3);
        viewsWithIds.put(LoginViewIds.tvPhoneCodeTip, 4);
        viewsWithIds.put(LoginViewIds.inputCheckCode, 5);
        viewsWithIds.put(LoginViewIds.tvGetMsgCode, 6);
        viewsWithIds.put(LoginViewIds.divider2, 7);
        viewsWithIds.put(LoginViewIds.tvLoginPsdTip, 8);
        viewsWithIds.put(LoginViewIds.inputPassword, 9);
        viewsWithIds.put(LoginViewIds.divider3, 10);
        // Registers the id named tvAaginPsdTip at 11; slot 11 feeds the base field tvAgainPsdTip.
        viewsWithIds.put(LoginViewIds.tvAaginPsdTip, 11);
        viewsWithIds.put(LoginViewIds.inputAgainPassword, 12);
        viewsWithIds.put(LoginViewIds.divider4, 13);
        viewsWithIds.put(LoginViewIds.registerButton, 14);
        viewsWithIds.put(LoginViewIds.agreeProtocol, 15);
        viewsWithIds.put(LoginViewIds.tvPrivateProtocol, 16);
    }
}
