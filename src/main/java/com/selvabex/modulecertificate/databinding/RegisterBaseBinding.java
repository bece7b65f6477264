/*
 * Holds the view references of a register layout: cancel and submit buttons, two dividers, a
 * guideline, five text views and the root YFYConstraintLayout. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and stores each view once in a
 * final field. No model variable is declared, so the fields are the whole surface.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class RegisterBaseBinding extends ViewDataBinding {

    // base view
    public final YFYButton btCancel;
    public final YFYButton btSubmit;
    public final View divider1;
    public final View divider3;
    public final Guideline loginGuideline;
    public final TextView tvAutoApplyPersonCertTip;
    public final TextView tvIdCard;
    public final TextView tvLoginPsdTip;
    public final TextView tvPhoneTip;
    public final TextView tvRealName;
    public final YFYConstraintLayout rootLayout;

    // base inner
    protected RegisterBaseBinding(
            // binding
            Object bindingComponent,
            // view
            View root, int localFieldCount,
            YFYButton btCancel
            , YFYButton btSubmit
            , View divider1
            , View divider3
            , Guideline loginGuideline
            , TextView tvAutoApplyPersonCertTip
            , TextView tvIdCard
            , TextView tvLoginPsdTip
            , TextView tvPhoneTip
            , TextView tvRealName
            , YFYConstraintLayout rootLayout
    ) {
        // Argument order matters: btCancel and btSubmit share a type, as do the five TextViews, so
        // swapping them compiles but makes the fields point at the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.divider1 = divider1;
        this.divider3 = divider3;
        this.loginGuideline = loginGuideline;
        this.tvAutoApplyPersonCertTip = tvAutoApplyPersonCertTip;
        this.tvIdCard = tvIdCard;
        this.tvLoginPsdTip = tvLoginPsdTip;
        this.tvPhoneTip = tvPhoneTip;
        this.tvRealName = tvRealName;
        this.rootLayout = rootLayout;
    }
}
