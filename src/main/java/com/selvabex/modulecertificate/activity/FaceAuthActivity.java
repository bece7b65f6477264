/*
 * Face-authentication step of real-name checking. During data setup it passes the face-auth URL
 * from the intent to RealNameAuthPresenter's validateIdCard, and it submits the real name when
 * next is pressed. Every activity result is forwarded both to the presenter and to
 * IdentityVerifyUtil, together with a FaceAuthResultCallback for this screen.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.RealNameAuthPresenter;
import com.selvabex.modulecertificate.databinding.CertInputBinding;

public class FaceAuthActivity extends BaseActivity<RealNameAuthPresenter, DataObserver, CertInputBinding> {

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_face_auth_login;
    }

    @Override
    protected RealNameAuthPresenter getMVVMMode() {
        return new RealNameAuthPresenter();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected void initView() {

        mViewDataBinding.btnNext.setOnClickListener(v->mMVVMMode.submitRealName());

    }

    @Override
    protected void initData() {
        //获取人脸识别的url
        String faceAuthUrl = getIntent().getStringExtra("FACE_AUTH_LOGIN_URL_KEY");
        // getStringExtra returns null when the extra is absent, so validateIdCard may receive
        // null.
        mMVVMMode.validateIdCard(faceAuthUrl);

    }

    /**
     * 界面返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees each result first and IdentityVerifyUtil second. Both get the same
        // request code, result code and intent, whichever of them the request belongs to.
        mMVVMMode.handleActivityResult(requestCode,resultCode,data);
        IdentityVerifyUtil.onIdCardResult(requestCode, resultCode, data, new FaceAuthResultCallback(this));
    }


}
