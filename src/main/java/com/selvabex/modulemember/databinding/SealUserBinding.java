/*
 * Holds the views of a user header (an auth layout, a hint text, a rounded avatar, the name and
 * the phone text) and the MemberInfo bean that the implementation binds into all five. The
 * constructor stores the views as passed. setUserInfo is supplied by the implementation.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SealUserBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout authLayout;
    @NonNull
    public final android.widget.TextView authTipHintText;
    @NonNull
    public final com.selvabex.libcustomview.view.roundedimage.RoundedImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserTipPhoneNum;
    /**
     * Null until setUserInfo is called. A null bean binds as not face-authenticated, with null
     * strings.
     */
    @Nullable
    protected com.selvabex.modulemember.bean.member.MemberInfo mUserInfo;
    protected SealUserBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout authLayout
        , android.widget.TextView authTipHintText
        , com.selvabex.libcustomview.view.roundedimage.RoundedImageView ivAvatar
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserTipPhoneNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLayout = authLayout;
        this.authTipHintText = authTipHintText;
        this.ivAvatar = ivAvatar;
        this.tvUserName = tvUserName;
        this.tvUserTipPhoneNum = tvUserTipPhoneNum;
    }

    /**
     * Does not touch the views; it only stores the bean and schedules a rebind.
     */
    public abstract void setUserInfo(@Nullable com.selvabex.modulemember.bean.member.MemberInfo UserInfo);
}
