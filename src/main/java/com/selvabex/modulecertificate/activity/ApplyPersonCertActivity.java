/*
 * Screen for applying for a personal certificate. It shows the hint ID card and real name values
 * from UserSession.userBaseInfo, lets ApplyPersonCertPresenter initialise from the launching
 * intent and title bar, and routes the next button and returned activity results to that
 * presenter. Submission takes one of two presenter paths depending on whether the session user is
 * on a first login. A result with request code 101 and result code 400 delivers a PIN to
 * validateIdCard; every other result goes to handleActivityResult.
 */
package com.selvabex.modulecertificate.activity;

import android.content.Intent;
import android.view.View;

import app.ui.navbar.TitleNavBar;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.ApplyPersonCertPresenter;
import com.selvabex.modulecertificate.databinding.IdentityVerifyBinding;

public class ApplyPersonCertActivity extends BaseActivity<ApplyPersonCertPresenter, DataObserver, IdentityVerifyBinding> {
    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_apply_person1;
    }

    @Override
    protected ApplyPersonCertPresenter getMVVMMode() {
        return new ApplyPersonCertPresenter();
    }

    @Override
    protected void initView() {
        mMVVMMode.init();
        mViewDataBinding.nextButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mViewDataBinding.idCardText.setText(UserSession.userBaseInfo.getHintIdCard());
        mViewDataBinding.realNameText.setText(UserSession.userBaseInfo.getHintRealName());
        // The cast assumes the root layout's navigation bar is a TitleNavBar; anything else throws
        // ClassCastException.
        mMVVMMode.initFromIntent(getIntent(), (TitleNavBar) mViewDataBinding.rootLayout.getNavigationBar());
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // First-login users go through loadTemplate instead of onSubmit; the flag is read at click
        // time, so it reflects the session at that moment.
        if(!UserSession.userBaseInfo.isFirstLogin()){
            mMVVMMode.onSubmit();
        }else{
            mMVVMMode.loadTemplate();
        }
    }

    // 处理Activity结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact pair is treated as a PIN return, and data is read directly, so such a
        // result must come with an intent carrying INTENT_KEY_PIN.
        if (requestCode == 101 && resultCode == 400) {
            // 从返回的Intent中获取PIN码
            String pin = data.getStringExtra("INTENT_KEY_PIN");
            // 交给Presenter处理PIN码
            mMVVMMode.validateIdCard(pin);
        } else {
            // 将结果也转发给Presenter
            mMVVMMode.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
