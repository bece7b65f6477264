/*
 * Holds the twenty-seven real-name registration views and the root layout as public final fields
 * that callers read directly. The single constructor forwards the binding component, root and
 * local field count to ViewDataBinding, then stores each argument exactly once. Nothing is
 * reassigned later, so the references last as long as the binding. A subclass must pass the views
 * in the declared parameter order with the root last, because several parameters share a type and
 * a swap would still compile.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class RealNameRegisterBindingBase extends ViewDataBinding {

    public final CheckBox agreeProtocol;
    /**
     * Typed as TextView, not a button class, so callers get TextView methods only.
     */
    public final TextView btOpenOcr;
    public final View divider1;
    /**
     * The subclass fills these two from the ids divider1_1 and divider1_2.
     */
    public final View divider1Second;
    public final View divider1Third;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final EditText inputAgainPassword;
    public final EditText inputCheckCode;
    public final EditText inputIdCardNo;
    public final EditText inputPassword;
    public final EditText inputPhone;
    public final EditText inputRealName;
    public final ImageView ivShowPwd;
    public final TextView passwordTip;
    public final YFYButton registerButton;
    public final TextView tvAgainPsdTip;
    public final TextView tvGetMsgCode;
    public final TextView tvIdCardNoTip;
    public final TextView tvLink;
    public final TextView tvLoginPsdTip;
    public final TextView tvPhoneCodeTip;
    public final TextView tvPhoneTip;
    public final TextView tvPrivateProtocol;
    public final TextView tvRealNameTip;
    public final TextView tvUserProtocol;
    // Root view.
    public final YFYConstraintLayout rootLayout;

    /**
     * Thirty-one arguments: the three ViewDataBinding values, twenty-seven views and the root.
     */
    protected RealNameRegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                          CheckBox agreeProtocol, TextView btOpenOcr, View divider1,
                                          View divider1Second, View divider1Third, View divider2,
                                          View divider3, View divider4, EditText inputAgainPassword,
                                          EditText inputCheckCode, EditText inputIdCardNo,
                                          EditText inputPassword, EditText inputPhone,
                                          EditText inputRealName, ImageView ivShowPwd,
                                          TextView passwordTip, YFYButton registerButton,
                                          TextView tvAgainPsdTip, TextView tvGetMsgCode,
                                          TextView tvIdCardNoTip, TextView tvLink,
                                          TextView tvLoginPsdTip, TextView tvPhoneCodeTip,
                                          TextView tvPhoneTip, TextView tvPrivateProtocol,
                                          TextView tvRealNameTip, TextView tvUserProtocol,
                                          YFYConstraintLayout rootLayout) {
        // ViewDataBinding's constructor runs before these assignments, so it cannot see the view
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeProtocol = agreeProtocol;
        this.btOpenOcr = btOpenOcr;
        this.divider1 = divider1;
        this.divider1Second = divider1Second;
        this.divider1Third = divider1Third;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.inputAgainPassword = inputAgainPassword;
        this.inputCheckCode = inputCheckCode;
        this.inputIdCardNo = inputIdCardNo;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.inputRealName = inputRealName;
        this.ivShowPwd = ivShowPwd;
        this.passwordTip = passwordTip;
        this.registerButton = registerButton;
        this.tvAgainPsdTip = tvAgainPsdTip;
        this.tvGetMsgCode = tvGetMsgCode;
        this.tvIdCardNoTip = tvIdCardNoTip;
        this.tvLink = tvLink;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvPhoneCodeTip = tvPhoneCodeTip;
        this.tvPhoneTip = tvPhoneTip;
        this.tvPrivateProtocol = tvPrivateProtocol;
        this.tvRealNameTip = tvRealNameTip;
        this.tvUserProtocol = tvUserProtocol;
        this.rootLayout = rootLayout;
    }
}
