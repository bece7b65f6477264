/*
 * Declares the view fields and the bean variable for a certificate list item with locked, reissue
 * and valid-certificate buttons, trust number, serial number, validity date and a status button.
 * The constructor only stores the views that a subclass passes in, in a fixed parameter order. The
 * subclass implements setBean, keeps the bean in mBean and fills these fields from it.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

/**
 * Exposes every captured view as a public final field, so callers can reach the views directly.
 */
public abstract class CertificateReadyRevokeCertListItemBinding extends ViewDataBinding {
    /**
     * Subclasses must pass the views in exactly this order. Each argument is stored in the field
     * of the same name.
     */
    protected CertificateReadyRevokeCertListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvabex.libcustomview.view.button.YFYButton btnLocked
        , com.selvabex.libcustomview.view.button.YFYButton btnReissue
        , com.selvabex.libcustomview.view.button.YFYButton btnValidCert
        , androidx.constraintlayout.widget.ConstraintLayout layoutIcon
        , android.view.View dividerSerial
        , android.view.View dividerUserType
        , android.view.View dividerExpired
        , android.view.View dividerServerNum
        , android.view.View dividerUser
        , android.widget.ImageView ivCertIcon
        , android.widget.TextView tvBg
        , android.widget.TextView tvValidDate
        , android.widget.TextView tvCertExpired
        , android.widget.TextView tvSerialNumber
        , android.widget.TextView tvCertSerTip
        , android.widget.TextView tvTrustNo
        , android.widget.TextView tvCertServerNum
        , android.widget.TextView tvCertName
        , android.widget.TextView tvCertUserTip
        , android.widget.TextView tvCertUsedType
        , android.widget.TextView tvCertTypeName
        , com.selvabex.libcustomview.view.button.YFYButton btnCertStatus
    ) {
        // Passes the local field count on to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLocked = btnLocked;
        this.btnReissue = btnReissue;
        this.btnValidCert = btnValidCert;
        this.layoutIcon = layoutIcon;
        this.dividerSerial = dividerSerial;
        this.dividerUserType = dividerUserType;
        this.dividerExpired = dividerExpired;
        this.dividerServerNum = dividerServerNum;
        this.dividerUser = dividerUser;
        this.ivCertIcon = ivCertIcon;
        this.tvBg = tvBg;
        this.tvValidDate = tvValidDate;
        this.tvCertExpired = tvCertExpired;
        this.tvSerialNumber = tvSerialNumber;
        this.tvCertSerTip = tvCertSerTip;
        this.tvTrustNo = tvTrustNo;
        this.tvCertServerNum = tvCertServerNum;
        this.tvCertName = tvCertName;
        this.tvCertUserTip = tvCertUserTip;
        this.tvCertUsedType = tvCertUsedType;
        this.tvCertTypeName = tvCertTypeName;
        this.btnCertStatus = btnCertStatus;
    }
    // variables
    protected CertItemResponseBean mBean;

    /**
     * The implementation stores the bean, marks it dirty and requests a rebind. A null bean is
     * allowed and clears the bound values.
     */
    public abstract void setBean(@Nullable com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean bean);

    // binding results
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnLocked;
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnReissue;
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnValidCert;
    /**
     * Container for the certificate icon. It is captured but not bound to any bean value.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutIcon;
    @NonNull
    public final android.view.View dividerSerial;
    @NonNull
    public final android.view.View dividerUserType;
    @NonNull
    public final android.view.View dividerExpired;
    @NonNull
    public final android.view.View dividerServerNum;
    @NonNull
    public final android.view.View dividerUser;
    @NonNull
    public final android.widget.ImageView ivCertIcon;
    /**
     * Captured but not bound to any bean value.
     */
    @NonNull
    public final android.widget.TextView tvBg;
    @NonNull
    public final android.widget.TextView tvValidDate;
    @NonNull
    public final android.widget.TextView tvCertExpired;
    @NonNull
    public final android.widget.TextView tvSerialNumber;
    @NonNull
    public final android.widget.TextView tvCertSerTip;
    @NonNull
    public final android.widget.TextView tvTrustNo;
    @NonNull
    public final android.widget.TextView tvCertServerNum;
    @NonNull
    public final android.widget.TextView tvCertName;
    @NonNull
    public final android.widget.TextView tvCertUserTip;
    @NonNull
    public final android.widget.TextView tvCertUsedType;
    @NonNull
    public final android.widget.TextView tvCertTypeName;
    /**
     * Shows the certificate status text in the bean's status color.
     */
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnCertStatus;
}
