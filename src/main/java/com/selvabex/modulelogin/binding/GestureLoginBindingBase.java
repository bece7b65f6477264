/*
 * Exposes the seven gesture-login views as public final fields, each set once by the constructor
 * after it forwards the binding component, root and local field count to ViewDataBinding.
 * lockPattern is typed as plain View, so callers need a cast to use any narrower API.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;

public abstract class GestureLoginBindingBase extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivUserWelComeLogo;
    /**
     * Declared as View rather than a specific class; the subclass casts the slot no further than
     * View.
     */
    public final View lockPattern;
    public final YFYButton switchLoginWayButton;
    public final TextView tvErrorTip;
    public final TextView tvUserPhone;
    public final TextView tvWelcomeTip;

    protected GestureLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivBack, ImageView ivUserWelComeLogo,
                                      View lockPattern, YFYButton switchLoginWayButton,
                                      TextView tvErrorTip, TextView tvUserPhone,
                                      TextView tvWelcomeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivUserWelComeLogo = ivUserWelComeLogo;
        this.lockPattern = lockPattern;
        this.switchLoginWayButton = switchLoginWayButton;
        this.tvErrorTip = tvErrorTip;
        this.tvUserPhone = tvUserPhone;
        this.tvWelcomeTip = tvWelcomeTip;
    }
}
