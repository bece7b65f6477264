/*
 * Holds the eighteen password-login views as public final fields that callers read directly. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view argument once. A subclass must pass the views in this parameter order, already
 * cast.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;

public abstract class PasswordLoginBindingBase extends ViewDataBinding {

    /**
     * The three divider fields are plain View references; the subclass fills them from slots 5, 10
     * and 15, in that order.
     */
    public final View dividerBottom;
    public final View dividerMiddle;
    public final View dividerTop;
    /**
     * None of these inputs has its text bound by the binding, so reading and writing their
     * contents is left to callers.
     */
    public final EditText inputCheckCode;
    public final EditText inputPassword;
    public final EditText inputPhone;
    public final ImageView ivAppLogo;
    public final ImageView ivBack;
    public final ImageView ivCheckCodePicture;
    /**
     * Both buttons are YFYButton from libcustomview rather than a platform Button.
     */
    public final YFYButton loginButton;
    public final YFYButton registerButton;
    public final TextView tvCheckCodePictureTip;
    public final TextView tvCheckCodeTip;
    public final TextView tvFindPassword;
    public final TextView tvLoginPsdTip;
    public final TextView tvOtherLoginWay;
    public final TextView tvPhoneTip;
    public final TextView tvShowPwd;

    protected PasswordLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                       View dividerBottom, View dividerMiddle, View dividerTop,
                                       EditText inputCheckCode, EditText inputPassword,
                                       EditText inputPhone, ImageView ivAppLogo, ImageView ivBack,
                                       ImageView ivCheckCodePicture, YFYButton loginButton,
                                       YFYButton registerButton, TextView tvCheckCodePictureTip,
                                       TextView tvCheckCodeTip, TextView tvFindPassword,
                                       TextView tvLoginPsdTip, TextView tvOtherLoginWay,
                                       TextView tvPhoneTip, TextView tvShowPwd) {
        // Assignment order has no effect, because every field is final and set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerMiddle = dividerMiddle;
        this.dividerTop = dividerTop;
        this.inputCheckCode = inputCheckCode;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.ivAppLogo = ivAppLogo;
        this.ivBack = ivBack;
        this.ivCheckCodePicture = ivCheckCodePicture;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.tvCheckCodePictureTip = tvCheckCodePictureTip;
        this.tvCheckCodeTip = tvCheckCodeTip;
        this.tvFindPassword = tvFindPassword;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvOtherLoginWay = tvOtherLoginWay;
        this.tvPhoneTip = tvPhoneTip;
        this.tvShowPwd = tvShowPwd;
    }
}
