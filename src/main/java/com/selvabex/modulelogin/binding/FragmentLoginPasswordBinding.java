/*
 * Abstract binding for the password login layout. It holds final references to the phone and
 * password inputs, the login and register buttons, the version and forgot-password texts, and two
 * login icons.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
    public final EditText passwordInput;

    public final EditText phoneInput;

    public final TextView loginButton;

    public final TextView registerButton;

    public final TextView checkVersionText;

    public final TextView forgetPasswordText;

    public final ImageView weChatLoginIcon;

    public final ImageView weiBoLoginIcon;

    /**
     * The password input comes before the phone input here, the reverse of the field order. Both
     * are EditTexts, so a caller that swaps them still compiles.
     */
    protected FragmentLoginPasswordBinding(Object obj, View view, int localFieldCount, EditText input_password, EditText input_phone, TextView login_button, TextView register_button, TextView tv_check_version, TextView tv_forget_password, ImageView wechat_login, ImageView weibo_login) {
        super(obj, view, localFieldCount);
        passwordInput = input_password;
        phoneInput = input_phone;
        loginButton = login_button;
        registerButton = register_button;
        checkVersionText = tv_check_version;
        forgetPasswordText = tv_forget_password;
        weChatLoginIcon = wechat_login;
        weiBoLoginIcon = weibo_login;
    }
}
