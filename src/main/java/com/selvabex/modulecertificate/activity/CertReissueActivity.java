/*
 * Certificate reissue screen driven by SupplementCertPresenter. initData hands it the intent
 * extras, the next button asks it to build the push body, and event 114 passes it a String
 * accounts id. A PIN returned with request code 101 and result code 400 goes to validateVerCode;
 * other results stop at the base class.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.SupplementCertPresenter;
import com.selvabex.modulecertificate.databinding.CertListBinding;

public class CertReissueActivity extends BaseActivity<SupplementCertPresenter, DataObserver, CertListBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_position_ent;
    }

    @Override
    protected SupplementCertPresenter getMVVMMode() {
        return new SupplementCertPresenter();
    }

    @Override
    protected void initView() {
        mViewDataBinding.btnNext.setOnClickListener(v -> {
            mMVVMMode.createPushBody();
        });
    }

    @Override
    protected void initData() {
        // Extras are loaded in initData here, rather than in initView as the renew, revoke and
        // unlock screens do.
        mMVVMMode.loadIntentExtras(getIntent());
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onMessageEvent(ApiResult result) {
        if (result.getCode() == 114) {
            // The event data is cast to String, so a code-114 event with another payload type
            // throws ClassCastException.
            mMVVMMode.setPushAccountsId((String) result.getData());
        }
    }

    // 处理Activity结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 400) {
            // 从返回的Intent中获取PIN码
            String pin = data.getStringExtra("INTENT_KEY_PIN");
            // 交给Presenter处理PIN码
            mMVVMMode.validateVerCode(pin);
        }
    }
}
