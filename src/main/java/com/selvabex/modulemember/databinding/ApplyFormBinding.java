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
    public final com.selvabex.libcustomview.view.button.YFYButton submitButton;
    @NonNull
    public final android.widget.EditText nameInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText addressInput;
    @NonNull
    public final android.widget.EditText remarkInput;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView tvSubmitTip1;
    @NonNull
    public final android.widget.TextView tvSubmitTip2;
    @NonNull
    public final android.widget.TextView tipText2;
    @NonNull
    public final android.widget.TextView tvSubmitTip4;
    @NonNull
    public final android.widget.TextView tvSubmitTip5;
    @NonNull
    public final android.widget.TextView tvSubmitTip6;
    @NonNull
    public final com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout formLayout;
    /**
     * The parameter order must match the casts in the subclass constructor, or the views will be
     * swapped or fail to cast.
     */
    protected ApplyFormBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.view.View v0
        , android.view.View v1
        , android.view.View v2
        , android.view.View v3
        , com.selvabex.libcustomview.view.button.YFYButton submitButton
        , android.widget.EditText nameInput
        , android.widget.EditText phoneInput
        , android.widget.EditText addressInput
        , android.widget.EditText remarkInput
        , android.widget.ImageView avatarImage
        , android.widget.TextView tvSubmitTip1
        , android.widget.TextView tvSubmitTip2
        , android.widget.TextView tipText2
        , android.widget.TextView tvSubmitTip4
        , android.widget.TextView tvSubmitTip5
        , android.widget.TextView tvSubmitTip6
        , com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout formLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.v0 = v0;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.remarkInput = remarkInput;
        this.avatarImage = avatarImage;
        this.tvSubmitTip1 = tvSubmitTip1;
        this.tvSubmitTip2 = tvSubmitTip2;
        this.tipText2 = tipText2;
        this.tvSubmitTip4 = tvSubmitTip4;
        this.tvSubmitTip5 = tvSubmitTip5;
        this.tvSubmitTip6 = tvSubmitTip6;
        this.formLayout = formLayout;
    }
}
