/*
 * Declares the handles an item layout exposes and the slot for its CertApplyMethodItem;
 * AuthPicBindingImpl fills the fields from mapped views and implements setBean.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.modulecertificate.bean.CertApplyMethodItem;

/**
 * Binding for an item that shows an icon, a status icon and two texts taken from a
 * CertApplyMethodItem.
 */
public abstract class AuthPicBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final ImageView statusIconView;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * This is the item last passed to setBean, and it stays null until then; the binding pass
     * reads it from here.
     */
    protected CertApplyMethodItem bean;

    protected AuthPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView iconView, ImageView statusIconView, TextView titleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.statusIconView = statusIconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * AuthPicBindingImpl stores the item and schedules a rebind, so the views change on a later
     * pass rather than during this call.
     */
    public abstract void setBean(CertApplyMethodItem bean);
}
