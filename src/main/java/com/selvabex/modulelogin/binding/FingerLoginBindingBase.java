/*
 * Holds the seven finger-login views as public final fields that callers read directly. The only
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view argument once; the subclass supplies the views already cast to their types.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;

public abstract class FingerLoginBindingBase extends ViewDataBinding {

    public final ImageView ivAppLogo;
    public final ImageView ivBack;
    public final ImageView ivFingerWay;
    public final YFYButton switchLoginWayButton;
    public final TextView tvFingerWayTip;
    public final TextView tvUserPhone;
    public final TextView tvWelcomeTip;

    protected FingerLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivAppLogo, ImageView ivBack, ImageView ivFingerWay,
                                     YFYButton switchLoginWayButton, TextView tvFingerWayTip,
                                     TextView tvUserPhone, TextView tvWelcomeTip) {
        // Each field is assigned exactly once here and never changes, so a null argument stays
        // null for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAppLogo = ivAppLogo;
        this.ivBack = ivBack;
        this.ivFingerWay = ivFingerWay;
        this.switchLoginWayButton = switchLoginWayButton;
        this.tvFingerWayTip = tvFingerWayTip;
        this.tvUserPhone = tvUserPhone;
        this.tvWelcomeTip = tvWelcomeTip;
    }
}
