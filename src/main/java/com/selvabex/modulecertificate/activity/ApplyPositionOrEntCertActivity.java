/*
 * Screen for applying for a position or enterprise certificate, driven by the
 * EnterpriseCertActivity presenter. initData sets up its list, the next button asks it to build
 * the push body, and event code 114 hands it the bank identifier so it can load a template. A
 * returned PIN (request code 101, result code 400) goes to validateVerCode; other activity results
 * go only to the base class.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.EnterpriseCertActivity;
import com.selvabex.modulecertificate.databinding.CertListBinding;

public class ApplyPositionOrEntCertActivity extends BaseActivity<EnterpriseCertActivity, DataObserver, CertListBinding> {
    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_position_ent;
    }

    @Override
    protected EnterpriseCertActivity getMVVMMode() {
        return new EnterpriseCertActivity();
    }

    @Override
    protected void initView() {
        mViewDataBinding.btnNext.setOnClickListener(v -> {
            mMVVMMode.createPushBody();
        });
    }

    @Override
    protected void initData() {
        mMVVMMode.initRecycler();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        // Code 114 (the public account check passed, or the authorisation code's fixed identifier)
        // carries the bank identifier as a String in its data: the apply goes on with it.
        if (result.getCode() == 114) {
            // data is cast without a check, so an event with code 114 must carry a String or null,
            // or a ClassCastException follows.
            mMVVMMode.loadTemplate((String) result.getData());
        }
    }

    // 处理Activity结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no generic forwarding here: results other than this pair stop after super.
        if (requestCode == 101 && resultCode == 400) {
            // 从返回的Intent中获取PIN码
            String pin = data.getStringExtra("INTENT_KEY_PIN");
            // 交给Presenter处理PIN码
            mMVVMMode.validateVerCode(pin);
        }
    }
}
