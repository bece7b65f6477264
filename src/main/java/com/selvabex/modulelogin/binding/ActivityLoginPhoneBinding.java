/*
 * Abstract binding for a phone login layout. It holds final references to two input rows, each
 * with a top view, a layout and an EditText, plus six text views. A subclass resolves the views
 * and passes them to the constructor.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {
    public final EditText passwordEdit;

    public final LinearLayout passwordInputLayout;

    public final TextView actionText;

    public final TextView footerText;

    public final View passwordLayoutTop;

    public final EditText phoneEdit;

    public final LinearLayout phoneInputLayout;

    public final View phoneLayoutTop;

    public final TextView linkText;

    public final TextView subtitleText;

    public final TextView tipText;

    public final TextView titleText;

    /**
     * Expected order: the two top views, the phone then password EditTexts, their two layouts,
     * then the title, subtitle, tip, action, link and footer texts.
     */
    protected ActivityLoginPhoneBinding(Object obj, View view, int localFieldCount, View layout_phone1, View layout_passward1, EditText et_phone, EditText et_password, LinearLayout layout_phone, LinearLayout layout_password, TextView tv_title, TextView tv_subtitle, TextView tv_tip, TextView tv_action, TextView tv_link, TextView tv_footer) {
        super(obj, view, localFieldCount);
        phoneLayoutTop = layout_phone1;
        passwordLayoutTop = layout_passward1;
        phoneEdit = et_phone;
        passwordEdit = et_password;
        phoneInputLayout = layout_phone;
        passwordInputLayout = layout_password;
        titleText = tv_title;
        subtitleText = tv_subtitle;
        tipText = tv_tip;
        actionText = tv_action;
        linkText = tv_link;
        footerText = tv_footer;
    }
}
