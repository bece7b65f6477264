/*
 * Holds the view references of a login-style layout: a next button, two dividers, the
 * authorize-code input, a guideline, five text views and the root YFYConstraintLayout. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field. No model variable is declared here.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class LoginBaseBinding extends ViewDataBinding {


    // base view
    public final YFYButton btNext;
    public final View divider1;
    public final View divider3;
    public final EditText inputAuthorizeCode;
    public final Guideline loginGuideline;
    public final TextView tvConnectUs;
    public final TextView tvConnectUsTip;
    public final TextView tvLoginPsdTip;
    public final TextView tvPhoneNum;
    public final TextView tvPhoneTip;
    public final YFYConstraintLayout rootLayout;

    // base inner
    protected LoginBaseBinding(
            // binding
            Object bindingComponent,
            // view
            View root, int localFieldCount,
            YFYButton btNext
            , View divider1
            , View divider3
            , EditText inputAuthorizeCode
            , Guideline loginGuideline
            , TextView tvConnectUs
            , TextView tvConnectUsTip
            , TextView tvLoginPsdTip
            , TextView tvPhoneNum
            , TextView tvPhoneTip
            , YFYConstraintLayout rootLayout
    ) {
        // Subclasses must pass arguments in this order; several TextView parameters sit side by
        // side, so a swap compiles but wires the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.btNext = btNext;
        this.divider1 = divider1;
        this.divider3 = divider3;
        this.inputAuthorizeCode = inputAuthorizeCode;
        this.loginGuideline = loginGuideline;
        this.tvConnectUs = tvConnectUs;
        this.tvConnectUsTip = tvConnectUsTip;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPhoneTip = tvPhoneTip;
        this.rootLayout = rootLayout;
    }
}
