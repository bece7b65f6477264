/*
 * Certificate renewal screen driven by CertRenewPresenter, which reads the intent extras in
 * initView. The next button builds the push body, event 114 passes a String to loadCertTemplate,
 * event 116 closes the screen, and every activity result goes to onPickerResult unfiltered.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.CertRenewPresenter;
import com.selvabex.modulecertificate.databinding.CertListBinding;

public class CertRenewActivity extends BaseActivity<CertRenewPresenter, DataObserver, CertListBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_position_ent;
    }

    @Override
    protected CertRenewPresenter getMVVMMode() {
        return new CertRenewPresenter();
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
        // Every click on a view using this listener (only btnNext here) starts building the push
        // body.
        mMVVMMode.createPushBody();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mMVVMMode.onPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        // Code 114 loads the template here, while the revoke and unlock screens use the same code
        // to set the accounts id.
        if (result.getCode() == 114) {
            mMVVMMode.loadCertTemplate((String) result.getData());
        } else if (result.getCode() == 116) {
            finish();
        }
    }
}
