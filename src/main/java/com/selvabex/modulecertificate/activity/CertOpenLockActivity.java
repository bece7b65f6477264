/*
 * Certificate unlock screen driven by CertUnlockPresenter. initView reads the intent, including a
 * flag that decides whether event 113 may close the screen, and the next button calls
 * initRecycler. Event 114 passes a String to setPushAccountsId, event 113 finishes the screen when
 * that is allowed, and every activity result is forwarded to the presenter.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.CertUnlockPresenter;
import com.selvabex.modulecertificate.databinding.CertListBinding;

public class CertOpenLockActivity extends BaseActivity<CertUnlockPresenter, DataObserver, CertListBinding> {
    /**
     * Defaults to true both here and when the intent lacks the extra, so only a caller passing
     * false keeps the screen open after code 113.
     */
    private boolean allowFinish = true; // 标记activity是否允许结束

    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_position_ent;
    }

    @Override
    protected CertUnlockPresenter getMVVMMode() {
        return new CertUnlockPresenter();
    }

    @Override
    protected void initView() {
        mViewDataBinding.btnNext.setOnClickListener(this);
        
        Intent intent = getIntent();
        // 从intent中获取allowFinish参数
        allowFinish = intent.getBooleanExtra("ALLOW_FINISH_OPEN_LOCK_ACTIVITY_KEY", true);
        
        mMVVMMode.loadIntentExtras(intent);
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
        mMVVMMode.initRecycler();
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        // With allowFinish false, code 113 is consumed silently and the screen stays open.
        if (result.getCode() == 113) {
            // 只有在allowFinish为true时才结束activity
            if (allowFinish) {
                finish();
            }
        } else if (result.getCode() == 114) {
            mMVVMMode.setPushAccountsId((String) result.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mMVVMMode.handleActivityResult(requestCode, resultCode, data);
    }
}
