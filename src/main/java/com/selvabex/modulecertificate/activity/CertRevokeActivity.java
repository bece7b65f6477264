/*
 * Certificate revocation screen driven by CertRevokePresenter, which reads the intent extras in
 * initView. The next button starts the revoke, event 114 passes a String accounts id to the
 * presenter, event 118 closes the screen, and activity results go straight to
 * handleActivityResult.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.CertRevokePresenter;
import com.selvabex.modulecertificate.databinding.CertListBinding;

public class CertRevokeActivity extends BaseActivity<CertRevokePresenter, DataObserver, CertListBinding> {
    
    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_position_ent;
    }
    
    @Override
    protected CertRevokePresenter getMVVMMode() {
        return new CertRevokePresenter();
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
        // This runs on each click, whether or not a code-114 event has set the accounts id yet.
        mMVVMMode.startRevoke();
    }
    
    @Override
    public void onMessageEvent(ApiResult result) {
        // The cast throws ClassCastException if a code-114 event carries a non-String payload,
        // while null passes through; codes other than 114 and 118 are ignored.
        if (result.getCode() == 114) {
            mMVVMMode.setPushAccountsId((String) result.getData());
        } else if (result.getCode() == 118) {
            finish();
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to the face-check result handler without filtering.
        mMVVMMode.handleActivityResult(requestCode, resultCode, data);
    }
}
