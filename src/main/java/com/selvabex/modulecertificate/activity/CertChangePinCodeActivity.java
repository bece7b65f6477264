/*
 * Screen for changing a certificate PIN. It reuses layout certificate_activity_apply_position_ent
 * and is driven by the ChangePinCodeActivity presenter, which reads the intent extras in initView.
 * The next button calls isFiveType, event 114 makes the presenter build the push body, and event
 * 122 closes the screen.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.ChangePinCodeActivity;
import com.selvabex.modulecertificate.databinding.CertListBinding;

public class CertChangePinCodeActivity extends BaseActivity<ChangePinCodeActivity, DataObserver, CertListBinding> {
    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_position_ent;
    }

    @Override
    protected ChangePinCodeActivity getMVVMMode() {
        return new ChangePinCodeActivity();
    }

    @Override
    protected void initView() {
        mViewDataBinding.btnNext.setOnClickListener(this);
        mMVVMMode.loadIntentExtras(getIntent());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        mMVVMMode.isFiveType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are not passed to the presenter; this override only calls the base.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        if (result.getCode() == 122) {
            finish();
        } else if (result.getCode() == 114) {
            // The 114 payload is not read here, unlike the other certificate screens, which cast
            // it to a String.
            mMVVMMode.createPushBody();
        }
    }
}
