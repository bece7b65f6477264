/*
 * Screen for setting a certificate PIN. During view setup it reads the related user id and the
 * certificate operation type from the intent and hands both to SetPinPresenter's init, and it
 * registers the reset-password text with this activity's click handler.
 */
package com.selvabex.modulecertificate.activity;

import android.view.View;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.SetPinPresenter;
import com.selvabex.modulecertificate.databinding.PasswordInputBinding;

/**
 * 设置 Pin 码 .
 */

public class PinCodeSetActivity extends BaseActivity<SetPinPresenter, DataObserver, PasswordInputBinding> {


    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_pin_set;
    }

    @Override
    protected SetPinPresenter getMVVMMode() {
        return new SetPinPresenter();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected void initView() {
        mViewDataBinding.resetPasswordText.setOnClickListener(this);

        String userRelationId = getIntent().getStringExtra("person_relative_user_id");
        String operation = getIntent().getStringExtra("CERT_OPERATION_TYPE_KEY");
        // Either extra is null when the launching intent lacks it, and init receives the values as
        // they are.
        mMVVMMode.init(userRelationId, operation);
    }

    @Override
    protected void initData() {
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessageEvent(ApiResult message) {
    }

}
