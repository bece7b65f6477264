/*
 * Holds the views of one seal row: the seal image and name, serial, expiry and state rows with
 * their tip texts, four dividers and two buttons. It also holds the seal bean that the
 * implementation binds. Only the status button and three texts receive values from that bean; the
 * other views are exposed for code that sets them up directly.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SealItemBinding extends ViewDataBinding {
    /**
     * Not written by the bean binding; it is only exposed here.
     */
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btDeleteSeal;
    /**
     * Receives both the bean's status text and its status color.
     */
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btSealStatus;
    @NonNull
    public final android.view.View divider0;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.widget.ImageView ivSealImg;
    @NonNull
    public final android.widget.TextView tvCertSerTip;
    @NonNull
    public final android.widget.TextView tvCertStateTip;
    /**
     * Shows the bean's serial number.
     */
    @NonNull
    public final android.widget.TextView tvSealBindCertSerial;
    @NonNull
    public final android.widget.TextView tvSealBindCertSerialTip;
    @NonNull
    public final android.widget.TextView tvSealExpiredTime;
    @NonNull
    public final android.widget.TextView tvSealExpiredTimeTip;
    @NonNull
    public final android.widget.TextView tvSealName;
    /**
     * Set through setSealItem. A null bean gives null texts and passes color 0 to the status
     * button.
     */
    @Nullable
    protected com.selvabex.middleware.responsemodel.seal.SealItemResBean mSealItem;
    /**
     * Every view is stored as given. The implementation's super call must follow this parameter
     * order, or views land in the wrong fields.
     */
    protected SealItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.selvabex.libcustomview.view.button.YFYButton btDeleteSeal
        , com.selvabex.libcustomview.view.button.YFYButton btSealStatus
        , android.view.View divider0
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider4
        , android.widget.ImageView ivSealImg
        , android.widget.TextView tvCertSerTip
        , android.widget.TextView tvCertStateTip
        , android.widget.TextView tvSealBindCertSerial
        , android.widget.TextView tvSealBindCertSerialTip
        , android.widget.TextView tvSealExpiredTime
        , android.widget.TextView tvSealExpiredTimeTip
        , android.widget.TextView tvSealName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDeleteSeal = btDeleteSeal;
        this.btSealStatus = btSealStatus;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider4 = divider4;
        this.ivSealImg = ivSealImg;
        this.tvCertSerTip = tvCertSerTip;
        this.tvCertStateTip = tvCertStateTip;
        this.tvSealBindCertSerial = tvSealBindCertSerial;
        this.tvSealBindCertSerialTip = tvSealBindCertSerialTip;
        this.tvSealExpiredTime = tvSealExpiredTime;
        this.tvSealExpiredTimeTip = tvSealExpiredTimeTip;
        this.tvSealName = tvSealName;
    }

    /**
     * Stores the bean and marks it dirty. The views update on the next binding pass, not during
     * this call.
     */
    public abstract void setSealItem(@Nullable com.selvabex.middleware.responsemodel.seal.SealItemResBean SealItem);
}
