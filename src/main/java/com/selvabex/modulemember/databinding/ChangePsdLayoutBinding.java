/*
 * Holds typed references to the views of one inflated layout in fourteen public final fields:
 * three plain dividers, a button, three text inputs, two image views, four labels and the root
 * constraint layout. A subclass locates each view and passes it to the protected constructor. The
 * constructor assigns every field once, so the references never change afterwards.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class ChangePsdLayoutBinding extends ViewDataBinding {
    /**
     * A divider field may hold a view whose layout id differs from its name, because the subclass
     * decides which id feeds each divider.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final YFYButton findPsdButton;
    public final EditText inputAgainNewPsd;
    public final EditText inputNewPsd;
    public final EditText inputOldPsd;
    public final ImageView ivShowNewPwd;
    public final ImageView ivShowOldPwd;
    public final TextView passwordTip;
    public final TextView tvAgainPsdTip;
    public final TextView tvLoginPsdTip;
    public final TextView tvOldPsdTip;
    public final YFYConstraintLayout rootLayout;

    /**
     * Arguments follow the field order. Several share a type, so swapping two same-typed arguments
     * still compiles but attaches a view to the wrong field name.
     */
    protected ChangePsdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider1, View divider2, View divider3, YFYButton findPsdButton
        , EditText inputAgainNewPsd, EditText inputNewPsd, EditText inputOldPsd
        , ImageView ivShowNewPwd, ImageView ivShowOldPwd, TextView passwordTip
        , TextView tvAgainPsdTip, TextView tvLoginPsdTip, TextView tvOldPsdTip
        , YFYConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.findPsdButton = findPsdButton;
        this.inputAgainNewPsd = inputAgainNewPsd;
        this.inputNewPsd = inputNewPsd;
        this.inputOldPsd = inputOldPsd;
        this.ivShowNewPwd = ivShowNewPwd;
        this.ivShowOldPwd = ivShowOldPwd;
        this.passwordTip = passwordTip;
        this.tvAgainPsdTip = tvAgainPsdTip;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvOldPsdTip = tvOldPsdTip;
        this.rootLayout = rootLayout;
    }
}
