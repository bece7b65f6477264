/*
 * Declares the view fields for a change-PIN form. The form has old, new and repeated-new PIN
 * inputs, each with a tip label and a divider, plus a submit button and a root layout. The
 * constructor only stores views that a subclass passes in a fixed order. The layout declares no
 * bean variable, so there is no setter.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Gives callers direct public access to the form's inputs and submit button.
 */
public abstract class ChangePinCodeBinding extends ViewDataBinding {
    /**
     * Arguments must arrive in this order. The one named submit is stored in btnSubmit.
     */
    protected ChangePinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider0
        , android.view.View divider1
        , android.view.View divider3
        , android.view.View dividerNewPin
        , android.widget.EditText inputAgainNewPinCode
        , android.widget.EditText inputNewPinCode
        , android.widget.EditText inputOldPinCode
        , com.selvabex.libcustomview.view.button.YFYButton submit
        , android.widget.TextView tvAgainPsdTip
        , android.widget.TextView tvNewPinCodeTip
        , android.widget.TextView tvNewPinTip
        , android.widget.TextView tvOldPinCodeTip
        , com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider3 = divider3;
        this.dividerNewPin = dividerNewPin;
        this.inputAgainNewPinCode = inputAgainNewPinCode;
        this.inputNewPinCode = inputNewPinCode;
        this.inputOldPinCode = inputOldPinCode;
        // The field name differs from the parameter name: submit becomes btnSubmit.
        this.btnSubmit = submit;
        this.tvAgainPsdTip = tvAgainPsdTip;
        this.tvNewPinCodeTip = tvNewPinCodeTip;
        this.tvNewPinTip = tvNewPinTip;
        this.tvOldPinCodeTip = tvOldPinCodeTip;
        this.rootLayout = rootLayout;
    }
    // binding results
    @NonNull
    public final android.view.View divider0;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View dividerNewPin;
    /**
     * Input for repeating the new PIN, separate from inputNewPinCode.
     */
    @NonNull
    public final android.widget.EditText inputAgainNewPinCode;
    @NonNull
    public final android.widget.EditText inputNewPinCode;
    @NonNull
    public final android.widget.EditText inputOldPinCode;
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnSubmit;
    @NonNull
    public final android.widget.TextView tvAgainPsdTip;
    @NonNull
    public final android.widget.TextView tvNewPinCodeTip;
    @NonNull
    public final android.widget.TextView tvNewPinTip;
    @NonNull
    public final android.widget.TextView tvOldPinCodeTip;
    /**
     * Root of the form, also passed through the root parameter.
     */
    @NonNull
    public final com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout rootLayout;
}
