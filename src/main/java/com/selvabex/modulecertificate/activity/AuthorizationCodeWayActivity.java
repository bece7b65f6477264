/*
 * Screen for claiming a certificate with an authorisation code. AuthorizePresenter loads phone
 * information on start, the next button submits the code, and the contact link opens customer
 * service. Any of six event codes tells the presenter to finish with the certificate.
 */
package com.selvabex.modulecertificate.activity;

import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.AuthorizePresenter;
import com.selvabex.modulecertificate.databinding.LoginBaseBinding;

public class AuthorizationCodeWayActivity extends BaseActivity<AuthorizePresenter, DataObserver, LoginBaseBinding> {
    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_authorize_code_apply_cert;
    }

    @Override
    protected AuthorizePresenter getMVVMMode() {
        return new AuthorizePresenter();
    }

    @Override
    protected void initView() {
        mViewDataBinding.btNext.setOnClickListener(this);
        mViewDataBinding.tvConnectUs.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mMVVMMode.loadPhoneInfo();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Both views share this listener, so the view id picks the action; clicks from any other
        // view do nothing.
        if (v.getId() == R.id.btNext) {
            mMVVMMode.submitAuthCode();
        } else if (v.getId() == R.id.tvConnectUs) {
            mMVVMMode.openCustomerService();
        }
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        // Codes 103, 113, 115, 116, 118 and 119 all lead to the same finishWithCert call; every
        // other code is ignored here.
        if (result.getCode() == 103
                || result.getCode() == 116
                || result.getCode() == 115
                || result.getCode() == 118
                || result.getCode() == 119
                || result.getCode() == 113) {
            mMVVMMode.finishWithCert();
        }
    }
}
