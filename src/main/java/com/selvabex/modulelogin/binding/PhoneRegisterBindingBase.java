/*
 * Holds the sixteen registration views and the root layout as public final fields. Each is set
 * once by the only constructor, after it forwards the binding component, root and local field
 * count to ViewDataBinding. rootLayout is declared here, so a subclass reads the root through this
 * field and must pass it as the last argument.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class PhoneRegisterBindingBase extends ViewDataBinding {

    /**
     * A CheckBox, so callers read its checked state directly; nothing in the binding reacts to it.
     */
    public final CheckBox agreeProtocol;
    /**
     * The four separators are stored as plain View.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final EditText inputAgainPassword;
    public final EditText inputCheckCode;
    public final EditText inputPassword;
    public final EditText inputPhone;
    public final YFYButton registerButton;
    public final TextView tvAgainPsdTip;
    public final TextView tvGetMsgCode;
    public final TextView tvLoginPsdTip;
    public final TextView tvPhoneCodeTip;
    public final TextView tvPhoneTip;
    public final TextView tvPrivateProtocol;
    // Root view.
    public final YFYConstraintLayout rootLayout;

    /**
     * Parameter order decides where each cast slot lands. A subclass that passes two views of the
     * same type in swapped positions would still compile and would store them in the wrong fields.
     */
    protected PhoneRegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       CheckBox agreeProtocol, View divider1, View divider2,
                                       View divider3, View divider4, EditText inputAgainPassword,
                                       EditText inputCheckCode, EditText inputPassword,
                                       EditText inputPhone, YFYButton registerButton,
                                       TextView tvAgainPsdTip, TextView tvGetMsgCode,
                                       TextView tvLoginPsdTip, TextView tvPhoneCodeTip,
                                       TextView tvPhoneTip, TextView tvPrivateProtocol,
                                       YFYConstraintLayout rootLayout) {
        // This runs before any field assignment, so the view fields are not yet set while
        // ViewDataBinding's constructor executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeProtocol = agreeProtocol;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.inputAgainPassword = inputAgainPassword;
        this.inputCheckCode = inputCheckCode;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.registerButton = registerButton;
        this.tvAgainPsdTip = tvAgainPsdTip;
        this.tvGetMsgCode = tvGetMsgCode;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvPhoneCodeTip = tvPhoneCodeTip;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPrivateProtocol = tvPrivateProtocol;
        this.rootLayout = rootLayout;
    }
}
