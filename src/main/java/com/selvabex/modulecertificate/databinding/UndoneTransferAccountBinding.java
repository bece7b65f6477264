/*
 * Declares the view fields and the bean variable for an undone transfer account item. It has
 * cancel and confirm buttons, three dividers, and text views for title, account, amount, date,
 * note and status. The constructor only stores the views it is given in a fixed parameter order.
 * Subclasses implement setBean and hold the bean in mBean.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;

/**
 * Exposes every captured view as a public final field.
 */
public abstract class UndoneTransferAccountBinding extends ViewDataBinding {
    /**
     * Subclasses must pass the views in this order. Each argument is stored in the field of the
     * same name.
     */
    protected UndoneTransferAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selvabex.libcustomview.view.button.YFYButton btnCancel
        , com.selvabex.libcustomview.view.button.YFYButton btnConfirm
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.widget.TextView tvTitle
        , android.widget.TextView tvAccount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDate
        , android.widget.TextView tvNote
        , android.widget.TextView tvStatus
    ) {
        // Passes the local field count on to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.tvTitle = tvTitle;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvNote = tvNote;
        this.tvStatus = tvStatus;
    }
    // variables
    protected UndoneTransferAccountBean mBean;

    /**
     * Takes a nullable UndoneTransferAccountBean. The subclass decides how the bean reaches the
     * views.
     */
    public abstract void setBean(@Nullable com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean bean);
    // binding results
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnCancel;
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton btnConfirm;
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvAccount;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvNote;
    @NonNull
    public final android.widget.TextView tvStatus;
}
