/*
 * Holds public references to seventeen views of a settings layout: text views, a switch, two radio
 * buttons, an image, a plain divider View and two buttons. No variable setter is declared, so
 * callers read and write these views directly; AuthSettingBindingImpl supplies them from its
 * mapped array.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AuthSettingBinding extends ViewDataBinding {
    /**
     * Nothing here attaches listeners to the buttons, radio buttons or switch; the code that holds
     * this binding has to attach them.
     */
    public final Button btCancelAuth;
    public final Button btSureAuth;
    public final View divider2;
    public final ImageView ivSignPic;
    public final RadioButton rbHandSign;
    public final RadioButton rbNameAutoSign;
    public final Switch swiAuth;
    public final TextView tvAuthNum;
    public final TextView tvAuthStartDate;
    public final TextView tvAuthStartTime;
    public final TextView tvAuthVerTime;
    public final TextView tvCycleTime;
    public final TextView tvNumHint;
    public final TextView tvSettingTitle;
    public final TextView tvSignTypeTitle;
    public final TextView tvStartDateHint;
    public final TextView tvStartTimeHint;

    /**
     * The parameter order is fixed. AuthSettingBindingImpl passes array slots positionally in
     * exactly this order, and many parameters share the TextView type, so reordering them compiles
     * but silently swaps views.
     */
    protected AuthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btCancelAuth,
                                 Button btSureAuth, View divider2, ImageView ivSignPic, RadioButton rbHandSign,
                                 RadioButton rbNameAutoSign, Switch swiAuth, TextView tvAuthNum,
                                 TextView tvAuthStartDate, TextView tvAuthStartTime, TextView tvAuthVerTime,
                                 TextView tvCycleTime, TextView tvNumHint, TextView tvSettingTitle,
                                 TextView tvSignTypeTitle, TextView tvStartDateHint, TextView tvStartTimeHint) {
        // The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancelAuth = btCancelAuth;
        this.btSureAuth = btSureAuth;
        this.divider2 = divider2;
        this.ivSignPic = ivSignPic;
        this.rbHandSign = rbHandSign;
        this.rbNameAutoSign = rbNameAutoSign;
        this.swiAuth = swiAuth;
        this.tvAuthNum = tvAuthNum;
        this.tvAuthStartDate = tvAuthStartDate;
        this.tvAuthStartTime = tvAuthStartTime;
        this.tvAuthVerTime = tvAuthVerTime;
        this.tvCycleTime = tvCycleTime;
        this.tvNumHint = tvNumHint;
        this.tvSettingTitle = tvSettingTitle;
        this.tvSignTypeTitle = tvSignTypeTitle;
        this.tvStartDateHint = tvStartDateHint;
        this.tvStartTimeHint = tvStartTimeHint;
    }
}
