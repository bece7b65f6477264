/*
 * Verification-code step used alongside face authentication. Two clickable views share this
 * activity as their listener, and onClick routes by view id to the presenter, either submitting or
 * requesting a message code.
 */
package com.selvabex.modulecertificate.activity;

import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.apply.PhoneCertPresenter;
import com.selvabex.modulecertificate.databinding.CertificateActivityPhoneRecognitionBinding;

/**
 * 人脸认证验证码界面
 */

public class FaceAuthVerCodeActivity extends BaseActivity<PhoneCertPresenter, DataObserver, CertificateActivityPhoneRecognitionBinding> {

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_phone_recognition;
    }

    @Override
    protected PhoneCertPresenter getMVVMMode() {
        return new PhoneCertPresenter();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected void initView() {
        // Both views go to this activity's onClick rather than to separate lambdas, so any new
        // clickable view needs its own branch there.
        mViewDataBinding.submitButton.setOnClickListener(this);
        mViewDataBinding.getMsgCodeText.setOnClickListener(this);
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        // Ids are compared against ViewIds constants; a click whose id matches neither branch does
        // nothing.
        if (v.getId() == ViewIds.submitButton) {
            mMVVMMode.onSubmit();
        } else if (v.getId() == ViewIds.tvGetMsgCode) {
            mMVVMMode.onPhoneCodeClick();
        }

    }

}
