package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

/**
 * Binding of the face check's verification code page; it holds the same views as the phone
 * verify fragment, so PhoneCertPresenter reads it as a PhoneVerifyBinding.
 */
public abstract class CertificateActivityPhoneRecognitionBinding extends PhoneVerifyBinding {

    /**
     * Adds no fields. Every view goes to PhoneVerifyBinding unchanged and in the same order, so
     * the two parameter lists must stay aligned.
     */
    protected CertificateActivityPhoneRecognitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  View divider1, View divider2, EditText inputCheckCode,
                                  TextView phoneRecognitionTip, YFYButton submitButton,
                                  TextView getMsgCodeText, TextView phoneText, TextView phoneCodeTip,
                                  TextView phoneTip, YFYConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount, divider1, divider2, inputCheckCode,
                phoneRecognitionTip, submitButton, getMsgCodeText, phoneText, phoneCodeTip, phoneTip, root);
    }
}
