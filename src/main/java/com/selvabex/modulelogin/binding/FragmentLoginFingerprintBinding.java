/*
 * Abstract binding shared by fingerprint layouts. It holds final references to the fingerprint
 * icon, checkbox, two tip texts, a jump-step text and the root layout, which subclasses resolve
 * and pass in.
 */
package com.selvabex.modulelogin.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class FragmentLoginFingerprintBinding extends ViewDataBinding {
    public final CheckBox fingerprintCheckBox;

    public final ImageView fingerprintIcon;

    public final TextView fingerLoginWayTipText;

    public final TextView fingerWayTipText;

    public final TextView jumpStepText;

    public final YFYConstraintLayout rootLayout;

    /**
     * Order: icon, checkbox, login-way tip, way tip, jump-step text, root. The three TextViews
     * share a type, so a swapped argument would still compile.
     */
    protected FragmentLoginFingerprintBinding(Object obj, View view, int localFieldCount, ImageView iv_finger_way, CheckBox fingerprint_checkbox, TextView tv_finger_login_way_tip, TextView tv_finger_way_tip, TextView tv_jump_step, YFYConstraintLayout constraint_layout) {
        super(obj, view, localFieldCount);
        fingerprintIcon = iv_finger_way;
        fingerprintCheckBox = fingerprint_checkbox;
        fingerLoginWayTipText = tv_finger_login_way_tip;
        fingerWayTipText = tv_finger_way_tip;
        jumpStepText = tv_jump_step;
        rootLayout = constraint_layout;
    }
}
