/*
 * Abstract binding for a phone verification layout: final references to the code input, the submit
 * button, five text views for the phone number, tips and message-code action, two dividers and the
 * root YFYConstraintLayout. A subclass supplies every view, root included, through the protected
 * constructor.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class PhoneVerifyBinding extends ViewDataBinding {

    public final View divider1;
    public final View divider2;
    public final EditText inputCheckCode;
    public final TextView phoneRecognitionTip;
    public final YFYButton submitButton;
    public final TextView getMsgCodeText;
    public final TextView phoneText;
    public final TextView phoneCodeTip;
    public final TextView phoneTip;
    /**
     * The root layout is a public field here, whereas RecyclerButtonBindingImpl keeps its root in
     * a private field of its own.
     */
    public final YFYConstraintLayout root;

    protected PhoneVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View divider1, View divider2, EditText inputCheckCode,
                                 TextView phoneRecognitionTip, YFYButton submitButton,
                                 TextView getMsgCodeText, TextView phoneText, TextView phoneCodeTip,
                                 TextView phoneTip, YFYConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.inputCheckCode = inputCheckCode;
        this.phoneRecognitionTip = phoneRecognitionTip;
        this.submitButton = submitButton;
        this.getMsgCodeText = getMsgCodeText;
        this.phoneText = phoneText;
        this.phoneCodeTip = phoneCodeTip;
        this.phoneTip = phoneTip;
        this.root = root;
    }

}
