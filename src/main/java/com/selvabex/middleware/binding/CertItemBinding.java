/*
 * Declares the abstract binding for one certificate row: five value text views (serial number,
 * status, type, name, validity date), their paired tip labels, an icon and a divider line. The
 * generated subclass passes the views to the constructor, which fills the public final fields. The
 * subclass also implements setCertItem, which stores the row's CertSelectItem in certItem and
 * schedules the texts and status colour to be refreshed from it.
 */
package com.selvabex.middleware.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.middleware.certselect.CertSelectItem;

public abstract class CertItemBinding extends ViewDataBinding {
    public final View divLine;
    public final ImageView icon;
    public final TextView serialNumber;
    public final TextView serialTip;
    public final TextView statusText;
    public final TextView stateTip;
    public final TextView certTypeText;
    public final TextView typeTip;
    public final TextView certNameText;
    public final TextView userNameTip;
    public final TextView validDateText;
    public final TextView validityDateTip;

    /**
     * Protected so the generated subclass can read it while applying bindings; it may be null, in
     * which case the subclass writes null texts.
     */
    protected CertSelectItem certItem;

    protected CertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              View divLine, ImageView icon, TextView serialNumber, TextView serialTip,
                              TextView statusText, TextView stateTip, TextView certTypeText,
                              TextView typeTip, TextView certNameText, TextView userNameTip,
                              TextView validDateText, TextView validityDateTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divLine = divLine;
        this.icon = icon;
        this.serialNumber = serialNumber;
        this.serialTip = serialTip;
        this.statusText = statusText;
        this.stateTip = stateTip;
        this.certTypeText = certTypeText;
        this.typeTip = typeTip;
        this.certNameText = certNameText;
        this.userNameTip = userNameTip;
        this.validDateText = validDateText;
        this.validityDateTip = validityDateTip;
    }

    public abstract void setCertItem(CertSelectItem certItem);

}
