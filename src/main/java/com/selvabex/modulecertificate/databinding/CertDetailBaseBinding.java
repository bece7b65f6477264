/*
 * Holds the view references of a certificate detail layout, plus the certItem model that
 * subclasses read when they bind. A subclass maps its layout into an array, casts each slot and
 * passes the views to the constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding, then stores every view in a final field. The fields never change
 * after construction, so callers can read views straight from the binding without lookups. No
 * setter for certItem is declared in this class.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

public abstract class CertDetailBaseBinding extends ViewDataBinding {

    // base variable
    protected CertItemResponseBean certItem;

    // base view
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    public final View divider7;
    public final View dividerObject;

    public final TextView tvCertValidDate;
    public final TextView tvCertExpiredTip;
    public final TextView tvCardNo;
    public final TextView tvCardNoTip;
    public final TextView tvCertIssuer;
    public final TextView tvCertIssuerTip;
    public final TextView tvCertUser;
    public final TextView tvCertUserTip;
    public final TextView tvSerialNumber;
    public final TextView tvSerialNumberTip;
    public final TextView tvTrustNo;
    public final TextView tvTrustNoTip;
    public final TextView tvCertType;
    public final TextView tvCertTypeTip;
    public final TextView tvCertName;
    public final TextView tvCertNameTip;
    public final TextView tvUnifiedCode;
    public final TextView tvUnifiedCodeTip;

    // base inner
    protected CertDetailBaseBinding(
            // binding
            Object bindingComponent,
            // view
            View root, int localFieldCount,
            // view binding
            View divider1,
            View divider2,
            View divider3,
            View divider4,
            View divider5,
            View divider6,
            View divider7,
            View dividerObject,
            TextView tvCertValidDate,
            TextView tvCertExpiredTip,
            TextView tvCardNo,
            TextView tvCardNoTip,
            TextView tvCertIssuer,
            TextView tvCertIssuerTip,
            TextView tvCertUser,
            TextView tvCertUserTip,
            TextView tvSerialNumber,
            TextView tvSerialNumberTip,
            TextView tvTrustNo,
            TextView tvTrustNoTip,
            TextView tvCertType,
            TextView tvCertTypeTip,
            TextView tvCertName,
            TextView tvCertNameTip,
            TextView tvUnifiedCode,
            TextView tvUnifiedCodeTip
    ) {
        // Parameter order is the contract with subclasses: neighbouring arguments share a type, so
        // passing two TextViews in swapped order still compiles and silently wires text into the
        // wrong view.
        super(bindingComponent, root, localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.dividerObject = dividerObject;
        this.tvCertValidDate = tvCertValidDate;
        this.tvCertExpiredTip = tvCertExpiredTip;
        this.tvCardNo = tvCardNo;
        this.tvCardNoTip = tvCardNoTip;
        this.tvCertIssuer = tvCertIssuer;
        this.tvCertIssuerTip = tvCertIssuerTip;
        this.tvCertUser = tvCertUser;
        this.tvCertUserTip = tvCertUserTip;
        this.tvSerialNumber = tvSerialNumber;
        this.tvSerialNumberTip = tvSerialNumberTip;
        this.tvTrustNo = tvTrustNo;
        this.tvTrustNoTip = tvTrustNoTip;
        this.tvCertType = tvCertType;
        this.tvCertTypeTip = tvCertTypeTip;
        this.tvCertName = tvCertName;
        this.tvCertNameTip = tvCertNameTip;
        this.tvUnifiedCode = tvUnifiedCode;
        this.tvUnifiedCodeTip = tvUnifiedCodeTip;
    }
}
