/*
 * Gives typed, non-null access to each named view of the password-reset form, for code that reads
 * its inputs and attaches listeners. No bean or variable is bound, so the class keeps no data
 * state. Its constructor only forwards the root, binding component and field count to
 * ViewDataBinding and stores the views.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the views of the find-password form: four dividers, the submit button, the
 * show-password icon, four edit texts, six tip texts and the root layout. No variables are bound.
 */
public abstract class FindPsdLayoutBinding extends ViewDataBinding {
    /**
     * The four dividers carry no behaviour here; they are exposed only for layout code.
     */
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton findPsdButton;
    /**
     * Nothing in this class reads or checks the four input fields. Callers take their text
     * directly from the views.
     */
    @NonNull
    public final android.widget.EditText inputAgainNewPsd;
    @NonNull
    public final android.widget.EditText inputCheckCode;
    @NonNull
    public final android.widget.EditText inputNewPsd;
    @NonNull
    public final android.widget.EditText inputPhone;
    @NonNull
    public final android.widget.ImageView ivShowPwd;
    @NonNull
    public final android.widget.TextView passwordTip;
    @NonNull
    public final android.widget.TextView tvAgainPsdTip;
    /**
     * Though named like an action, this is a plain TextView. Any click handling has to be attached
     * to it outside this class.
     */
    @NonNull
    public final android.widget.TextView tvGetMsgCode;
    @NonNull
    public final android.widget.TextView tvLoginPsdTip;
    @NonNull
    public final android.widget.TextView tvPhoneCodeTip;
    @NonNull
    public final android.widget.TextView tvPhoneTip;
    @NonNull
    public final com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout formLayout;
    protected FindPsdLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , com.selvabex.libcustomview.view.button.YFYButton findPsdButton
        , android.widget.EditText inputAgainNewPsd
        , android.widget.EditText inputCheckCode
        , android.widget.EditText inputNewPsd
        , android.widget.EditText inputPhone
        , android.widget.ImageView ivShowPwd
        , android.widget.TextView passwordTip
        , android.widget.TextView tvAgainPsdTip
        , android.widget.TextView tvGetMsgCode
        , android.widget.TextView tvLoginPsdTip
        , android.widget.TextView tvPhoneCodeTip
        , android.widget.TextView tvPhoneTip
        , com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout formLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.findPsdButton = findPsdButton;
        this.inputAgainNewPsd = inputAgainNewPsd;
        this.inputCheckCode = inputCheckCode;
        this.inputNewPsd = inputNewPsd;
        this.inputPhone = inputPhone;
        this.ivShowPwd = ivShowPwd;
        this.passwordTip = passwordTip;
        this.tvAgainPsdTip = tvAgainPsdTip;
        this.tvGetMsgCode = tvGetMsgCode;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvPhoneCodeTip = tvPhoneCodeTip;
        this.tvPhoneTip = tvPhoneTip;
        this.formLayout = formLayout;
    }
}
