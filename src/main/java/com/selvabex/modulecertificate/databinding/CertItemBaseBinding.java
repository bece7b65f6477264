/*
 * Base binding for a certificate item layout: it holds final references to each view the layout
 * exposes, plus the CertItemResponseBean that a concrete binding renders. A subclass resolves the
 * views from the inflated layout and passes them to the protected constructor in its fixed
 * parameter order. It then reads mCertItem in its own binding pass to fill texts and toggle rows.
 * View fields are assigned once during construction and never change afterwards, so code holding
 * the binding can read them at any time after it is built.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

/**
 * Abstract, so it is only used through a subclass that supplies executeBindings and the dirty-flag
 * handling.
 */
public abstract class CertItemBaseBinding extends ViewDataBinding {

    /**
     * Arguments are positional and each one is a view of the same layout. Passing two of the same
     * type in swapped order still compiles but wires the wrong view to the field, so a caller must
     * keep this exact order. _localFieldCount goes straight to ViewDataBinding.
     */
    protected CertItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCertContent, ConstraintLayout clCertDetail, ConstraintLayout clCertRenewTip, ConstraintLayout clIcon, View divider1, View divider2, View divider3, View divider4, View divider5, View divider6, View divider7, View dividerObject, ImageView ivCertIcon, YFYButton submit, TextView tvBg, TextView tvValidDate, TextView tvCertExpiredTip, TextView tvCardNoText, TextView tvCardNoTip, TextView tvCertIssuerText, TextView tvCertIssuerTip, TextView tvCertUserText, TextView tvObjectTip, TextView tvCertRenewTime, TextView tvCertRenewTip, TextView tvSerialNumText, TextView tvCertSerTip, TextView tvTrustNoText, TextView tvCertServerNumTip, TextView tvCertTypeText, TextView tvCertTypeTip, TextView tvCertName, TextView tvCertUserTip, TextView tvUnifiedCodeText, TextView tvUnifiedCodeTip, YFYButton bt_status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCertContent = clCertContent;
        this.clCertDetail = clCertDetail;
        this.clCertRenewTip = clCertRenewTip;
        this.clIcon = clIcon;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.dividerObject = dividerObject;
        this.ivCertIcon = ivCertIcon;
        this.submit = submit;
        this.tvBg = tvBg;
        this.tvValidDate = tvValidDate;
        this.tvCertExpiredTip = tvCertExpiredTip;
        this.tvCardNoText = tvCardNoText;
        this.tvCardNoTip = tvCardNoTip;
        this.tvCertIssuerText = tvCertIssuerText;
        this.tvCertIssuerTip = tvCertIssuerTip;
        this.tvCertUserText = tvCertUserText;
        this.tvObjectTip = tvObjectTip;
        this.tvCertRenewTime = tvCertRenewTime;
        this.tvCertRenewTip = tvCertRenewTip;
        this.tvSerialNumText = tvSerialNumText;
        this.tvCertSerTip = tvCertSerTip;
        this.tvTrustNoText = tvTrustNoText;
        this.tvCertServerNumTip = tvCertServerNumTip;
        this.tvCertTypeText = tvCertTypeText;
        this.tvCertTypeTip = tvCertTypeTip;
        this.tvCertName = tvCertName;
        this.tvCertUserTip = tvCertUserTip;
        this.tvUnifiedCodeText = tvUnifiedCodeText;
        this.tvUnifiedCodeTip = tvUnifiedCodeTip;
        this.bt_status = bt_status;
    }

    /**
     * Outer container of the item; this class only stores the reference.
     */
    public final ConstraintLayout clCertContent;

    public final ConstraintLayout clCertDetail;

    public final ConstraintLayout clCertRenewTip;

    public final ConstraintLayout clIcon;

    /**
     * The numbered dividers are separate views; the subclass toggles divider5 and divider7
     * together with the card-number and unified-code rows.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final View divider5;

    public final View divider6;

    public final View divider7;

    public final View dividerObject;

    public final ImageView ivCertIcon;

    /**
     * submit and bt_status are both YFYButton, so only the constructor's argument order tells them
     * apart.
     */
    public final YFYButton submit;

    public final TextView tvBg;

    public final TextView tvValidDate;

    public final TextView tvCertExpiredTip;

    /**
     * In each Text/Tip pair, the Text field holds the value the subclass writes from mCertItem,
     * and its Tip partner is the label beside it. tvCardNoTip and tvUnifiedCodeTip are also hidden
     * or shown together with their values.
     */
    public final TextView tvCardNoText;

    public final TextView tvCardNoTip;

    public final TextView tvCertIssuerText;

    public final TextView tvCertIssuerTip;

    public final TextView tvCertUserText;

    public final TextView tvObjectTip;

    public final TextView tvCertRenewTime;

    public final TextView tvCertRenewTip;

    public final TextView tvSerialNumText;

    public final TextView tvCertSerTip;

    public final TextView tvTrustNoText;

    public final TextView tvCertServerNumTip;

    public final TextView tvCertTypeText;

    public final TextView tvCertTypeTip;

    public final TextView tvCertName;

    public final TextView tvCertUserTip;

    public final TextView tvUnifiedCodeText;

    public final TextView tvUnifiedCodeTip;

    public final YFYButton bt_status;

    /**
     * Item being shown; the subclass reads it at the start of each binding pass. When it is null,
     * every text is written as null and both optional rows get a false visibility.
     */
    protected CertItemResponseBean mCertItem;
}
