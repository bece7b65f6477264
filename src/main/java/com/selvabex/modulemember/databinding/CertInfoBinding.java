/*
 * Declares typed handles for a certificate details layout: two dividers, six text views and a
 * nullable certificate bean that the implementing class writes into three of those texts. The
 * constructor passes the root, binding component and observable-field count to ViewDataBinding and
 * stores each view. setCertInfo is left to the subclass.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CertInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.widget.TextView tvCertExpiredTipData;
    @NonNull
    public final android.widget.TextView tvCertExpiredTip;
    @NonNull
    public final android.widget.TextView tvCertSerTipData;
    @NonNull
    public final android.widget.TextView tvCertSerTipText;
    @NonNull
    public final android.widget.TextView tvCertUnNameData;
    @NonNull
    public final android.widget.TextView tvCertUserTip;
    @Nullable
    protected com.selvabex.middleware.responsemodel.seal.SealListResBean.CertInfoBean mCertInfo;
    /**
     * The views arrive already resolved from the root, in this parameter order. None is
     * null-checked, so the caller must supply every one.
     */
    protected CertInfoBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View divider1
        , android.view.View divider3
        , android.widget.TextView tvCertExpiredTipData
        , android.widget.TextView tvCertExpiredTip
        , android.widget.TextView tvCertSerTipData
        , android.widget.TextView tvCertSerTipText
        , android.widget.TextView tvCertUnNameData
        , android.widget.TextView tvCertUserTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider3 = divider3;
        this.tvCertExpiredTipData = tvCertExpiredTipData;
        this.tvCertExpiredTip = tvCertExpiredTip;
        this.tvCertSerTipData = tvCertSerTipData;
        this.tvCertSerTipText = tvCertSerTipText;
        this.tvCertUnNameData = tvCertUnNameData;
        this.tvCertUserTip = tvCertUserTip;
    }

    /**
     * Implementations only store the bean and schedule a rebind. The views change later, during
     * the binding pass.
     */
    public abstract void setCertInfo(@Nullable com.selvabex.middleware.responsemodel.seal.SealListResBean.CertInfoBean CertInfo);
}
