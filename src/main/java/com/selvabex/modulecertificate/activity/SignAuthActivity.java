/*
 * Screen for setting up a signature authorization. It uses the sign-auth layout, creates a
 * SignAuthPresenter and routes taps on eight views to that presenter. initData reads a
 * verification code from the launching intent and passes it to validateVerCode. The pickers,
 * submit, hand-sign and name-auto-sign actions are presenter calls, and only cancel is handled by
 * the activity.
 */
package com.selvabex.modulecertificate.activity;

import android.view.View;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.apply.SignAuthPresenter;
import com.selvabex.modulecertificate.databinding.AuthSettingBinding;

public class SignAuthActivity extends BaseActivity<SignAuthPresenter, DataObserver, AuthSettingBinding> {


    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_sign_auth;
    }

    @Override
    protected DataObserver createBaseModelListener() {
        // Returns null, so this screen gives the base class no data observer.
        return null;
    }

    @Override
    protected SignAuthPresenter getMVVMMode() {
        return new SignAuthPresenter();
    }

    @Override
    public void onMessageEvent(ApiResult apiResult) {

    }

    @Override
    protected void initView() {

        // Each view registers the activity itself as its listener, so onClick below needs a branch
        // for each of these ids.
        mViewDataBinding.tvAuthNum.setOnClickListener(this);
        mViewDataBinding.tvAuthStartDate.setOnClickListener(this);
        mViewDataBinding.tvAuthStartTime.setOnClickListener(this);
        mViewDataBinding.tvAuthVerTime.setOnClickListener(this);
        mViewDataBinding.btSureAuth.setOnClickListener(this);
        mViewDataBinding.btCancelAuth.setOnClickListener(this);
        mViewDataBinding.rbHandSign.setOnClickListener(this);
        mViewDataBinding.rbNameAutoSign.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // If the extra is absent, getStringExtra returns null, and that null is passed on
        // unchanged.
        String vercode = getIntent().getStringExtra("JPUSH_SIGN_AUTH_EXTRAS_KEY");
        mMVVMMode.validateVerCode(vercode);
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one at a time; a click from any view not listed here does nothing.
        if (v.getId() == ViewIds.tv_auth_num) {
            mMVVMMode.showCountPicker();
        } else if (v.getId() == ViewIds.tv_auth_start_date) {
            mMVVMMode.showStartDatePicker();
        } else if (v.getId() == ViewIds.tv_auth_start_time) {
            mMVVMMode.showStartTimePicker();
        } else if (v.getId() == ViewIds.tv_auth_ver_time) {
            mMVVMMode.showPeriodPicker();
        } else if (v.getId() == ViewIds.bt_sure_auth) {
            mMVVMMode.submit();
        } else if (v.getId() == ViewIds.rb_hand_sign) {
            mMVVMMode.showSignDialog();
        } else if (v.getId() == ViewIds.rb_name_auto_sign) {
            mMVVMMode.onNameAutoSign();
        } else if (v.getId() == ViewIds.bt_cancel_auth) {
            // Cancel closes the screen without calling the presenter.
            finish();
        }
    }

}
