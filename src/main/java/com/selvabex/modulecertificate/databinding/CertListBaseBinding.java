/*
 * Holds the view references for one certificate list row (five buttons, four dividers and eight
 * text views), together with the certListItem model that a subclass reads when it binds. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores each view in a final field. The row's buttons and texts can therefore be reached straight
 * from the binding.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.cert.mode.CertListItem;

public abstract class CertListBaseBinding extends ViewDataBinding {
    // base variable
    protected CertListItem certListItem;

    // base view
    public final YFYButton btnCertInfo;
    public final YFYButton btnCertRenewal;
    public final YFYButton btnChangePin;
    public final YFYButton btnForgetPin;
    public final YFYButton btnSwitchUseState;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    public final TextView tvCertExpired;
    public final TextView tvCertExpiredTip;
    public final TextView tvCertSerial;
    public final TextView tvCertSerTip;
    public final TextView tvCertType;
    public final TextView tvCertTypeTip;
    public final TextView tvCertUser;
    public final TextView tvUsing;

    // base inner
    protected CertListBaseBinding(
            // binding
            Object bindingComponent,
            // view
            View root, int localFieldCount,
            // view binding
            YFYButton btnCertInfo,
            YFYButton btnCertRenewal,
            YFYButton btnChangePin,
            YFYButton btnForgetPin,
            YFYButton btnSwitchUseState,
            View divider1,
            View divider2,
            View divider3,
            View divider4,
            TextView tvCertExpired,
            TextView tvCertExpiredTip,
            TextView tvCertSerial,
            TextView tvCertSerTip,
            TextView tvCertType,
            TextView tvCertTypeTip,
            TextView tvCertUser,
            TextView tvUsing
    ) {

        // Subclasses must pass the views in exactly this parameter order; with many TextView and
        // button parameters side by side, a swap compiles but binds the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.btnCertInfo = btnCertInfo;
        this.btnCertRenewal = btnCertRenewal;
        this.btnChangePin = btnChangePin;
        this.btnForgetPin = btnForgetPin;
        this.btnSwitchUseState = btnSwitchUseState;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.tvCertExpired = tvCertExpired;
        this.tvCertExpiredTip = tvCertExpiredTip;
        this.tvCertSerial = tvCertSerial;
        this.tvCertSerTip = tvCertSerTip;
        this.tvCertType = tvCertType;
        this.tvCertTypeTip = tvCertTypeTip;
        this.tvCertUser = tvCertUser;
        this.tvUsing = tvUsing;
    }
}
