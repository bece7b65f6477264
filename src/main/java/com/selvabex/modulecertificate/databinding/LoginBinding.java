/*
 * Holds the views of a form with phone, code and password inputs: final references to the three
 * input rows and their EditTexts, the password visibility icon, three dividers and six text views,
 * among them the login, message-code, password-login and protocol texts. Every field is set only
 * by the protected constructor, which a subclass calls with views already located in the inflated
 * tree. The class declares no bound variables.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final EditText inputCode;
    public final EditText inputPassword;
    public final EditText inputPhone;
    public final ImageView ivShowPwd;
    public final LinearLayout llInputCode;
    public final LinearLayout llInputPassword;
    public final LinearLayout llInputPhone;
    public final TextView loginButton;
    public final TextView getMsgCodeText;
    public final TextView passwordLoginText;
    public final TextView protocolText;
    public final TextView welcomLabel;
    public final TextView welcomTip;

    /**
     * LoginBindingImpl casts its view slots in exactly this parameter order; reordering parameters
     * here without changing those casts would put views into the wrong fields.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           View divider1, View divider2, View divider3, EditText inputCode,
                           EditText inputPassword, EditText inputPhone, ImageView ivShowPwd,
                           LinearLayout llInputCode, LinearLayout llInputPassword,
                           LinearLayout llInputPhone, TextView loginButton,
                           TextView getMsgCodeText, TextView passwordLoginText,
                           TextView protocolText, TextView welcomLabel, TextView welcomTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.inputCode = inputCode;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.ivShowPwd = ivShowPwd;
        this.llInputCode = llInputCode;
        this.llInputPassword = llInputPassword;
        this.llInputPhone = llInputPhone;
        this.loginButton = loginButton;
        this.getMsgCodeText = getMsgCodeText;
        this.passwordLoginText = passwordLoginText;
        this.protocolText = protocolText;
        this.welcomLabel = welcomLabel;
        this.welcomTip = welcomTip;
    }

}
