/*
 * Screen for updating a certificate: it hands the launching intent to CertUpdatePresenter, builds
 * a push body when the next button is pressed, and reacts to bus messages. A code-114 message
 * supplies the accounts id that the presenter stores, and a code-115 message closes the screen.
 */
package com.selvabex.modulecertificate.activity;

import android.view.View;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.CertUpdatePresenter;
import com.selvabex.modulecertificate.databinding.CertListBinding;

/**
 * 更新证书
 */
public class CertUpdateActivity extends BaseActivity<CertUpdatePresenter, DataObserver, CertListBinding> {


    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_apply_position_ent;
    }

    @Override
    protected CertUpdatePresenter getMVVMMode() {
        return new CertUpdatePresenter();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    protected void initView() {

        mViewDataBinding.btnNext.setOnClickListener(this);
        // The presenter reads its extras here, during view setup, so they are in place before a
        // click can reach createPushBody.
        mMVVMMode.loadIntentExtras(getIntent());

    }

    @Override
    protected void initData() {

    }


    /**
     * 点击事件
     */

    @Override
    public void onClick(View v) {
        mMVVMMode.createPushBody();

    }

    @Override
    public void onMessageEvent(ApiResult message) {
        if (message.getCode() == 114) {
            // The message data is cast to String, so a code-114 message carrying any other type
            // throws ClassCastException.
            mMVVMMode.setPushAccountsId((String) message.getData());
        } else if (message.getCode() == 115) {
            finish();
        }

    }
}
