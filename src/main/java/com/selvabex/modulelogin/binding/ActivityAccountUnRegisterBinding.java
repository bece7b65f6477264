/*
 * Abstract view binding for the account un-register layout, holding final references to ten of its
 * views: the protocol text, agreement checkbox, cancel and submit buttons among them. A subclass
 * looks the views up and passes them to the protected constructor, after which the fields never
 * change.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class ActivityAccountUnRegisterBinding extends ViewDataBinding {
    public final TextView accountUnRegisterProtocolText;

    public final TextView autoApplyPersonCertTipText;

    public final CheckBox agreeProtocolCheckBox;

    public final YFYButton cancelButton;

    public final YFYButton submitButton;

    public final View dividerView;

    public final Guideline loginGuideline;

    public final TextView phoneText;

    public final TextView phoneTipText;

    public final YFYConstraintLayout rootLayout;

    /**
     * Parameters arrive in a different order from the field declarations: checkbox, buttons,
     * divider, guideline, texts, root. A subclass must pass views in this parameter order, because
     * swapping two TextViews would still compile but bind the wrong view.
     */
    protected ActivityAccountUnRegisterBinding(Object obj, View view, int localFieldCount, CheckBox agree_protocol, YFYButton bt_cancel, YFYButton bt_submit, View divider1, Guideline login_guideline, TextView tv_account_un_register_protocol, TextView tv_auto_apply_person_cert_tip, TextView tv_phone, TextView tv_phone_tip, YFYConstraintLayout constraint_layout) {
        super(obj, view, localFieldCount);
        agreeProtocolCheckBox = agree_protocol;
        cancelButton = bt_cancel;
        submitButton = bt_submit;
        dividerView = divider1;
        loginGuideline = login_guideline;
        accountUnRegisterProtocolText = tv_account_un_register_protocol;
        autoApplyPersonCertTipText = tv_auto_apply_person_cert_tip;
        phoneText = tv_phone;
        phoneTipText = tv_phone_tip;
        rootLayout = constraint_layout;
    }
}
