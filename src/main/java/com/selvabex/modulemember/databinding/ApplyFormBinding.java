package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This holds the views of the apply form: four plain views, the submit button and background, four
 * edit texts, six tip texts and the content layout. No variables are bound.
 */
public abstract class ApplyFormBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View v0;
    @NonNull
    public final android.view.View v1;
    @NonNull
    public final android.view.View v2;
    @NonNull
    public final android.view.View v3;
    @NonNull
    public final com.selvabex.libcustomview.view.button.YFYButton tvSubmit;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhoneNum;
    @NonNull
    public final android.widget.EditText etSignAddress;
    @NonNull
    public final android.widget.EditText etSignRemark;
    @NonNull
    public final android.widget.ImageView ivSubmitBg;
    @NonNull
    public final android.widget.TextView tvSubmitTip1;
    @NonNull
    public final android.widget.TextView tvSubmitTip2;
    @NonNull
    public final android.widget.TextView tvSubmitTip3;
    @NonNull
    public final android.widget.TextView tvSubmitTip4;
    @NonNull
    public final android.widget.TextView tvSubmitTip5;
    @NonNull
    public final android.widget.TextView tvSubmitTip6;
    @NonNull
    public final com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout contentLayout;
    /**
     * The parameter order must match the casts in the subclass constructor, or the views will be
     * swapped or fail to cast.
     */
    protected ApplyFormBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View v0
        , android.view.View v1
        , android.view.View v2
        , android.view.View v3
        , com.selvabex.libcustomview.view.button.YFYButton tvSubmit
        , android.widget.EditText etName
        , android.widget.EditText etPhoneNum
        , android.widget.EditText etSignAddress
        , android.widget.EditText etSignRemark
        , android.widget.ImageView ivSubmitBg
        , android.widget.TextView tvSubmitTip1
        , android.widget.TextView tvSubmitTip2
        , android.widget.TextView tvSubmitTip3
        , android.widget.TextView tvSubmitTip4
        , android.widget.TextView tvSubmitTip5
        , android.widget.TextView tvSubmitTip6
        , com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.tvSubmit = tvSubmit;
        this.etName = etName;
        this.etPhoneNum = etPhoneNum;
        this.etSignAddress = etSignAddress;
        this.etSignRemark = etSignRemark;
        this.ivSubmitBg = ivSubmitBg;
        this.tvSubmitTip1 = tvSubmitTip1;
        this.tvSubmitTip2 = tvSubmitTip2;
        this.tvSubmitTip3 = tvSubmitTip3;
        this.tvSubmitTip4 = tvSubmitTip4;
        this.tvSubmitTip5 = tvSubmitTip5;
        this.tvSubmitTip6 = tvSubmitTip6;
        this.contentLayout = contentLayout;
    }
}
