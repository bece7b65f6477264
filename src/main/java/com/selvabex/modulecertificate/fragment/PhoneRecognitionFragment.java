/*
 * Runs a phone-number check with a message code. initData has PhoneCertPresenter fill in the phone
 * number, and loadData makes the get-code text and the submit button report to onClick. onClick
 * sends a submitButton click to onSubmit and a tvGetMsgCode click to onPhoneCodeClick.
 */
package com.selvabex.modulecertificate.fragment;

import android.view.View;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.apply.PhoneCertPresenter;
import com.selvabex.modulecertificate.databinding.PhoneVerifyBinding;

public class PhoneRecognitionFragment extends BaseFragment<PhoneCertPresenter, DataObserver, PhoneVerifyBinding> {
    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return CertificateResourceIds.certificate_fragment_phone_recognition;
    }

    @Override
    protected PhoneCertPresenter createPresenter() {
        return new PhoneCertPresenter();
    }

    @Override
    protected void loadData() {
        binding.getMsgCodeText.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initData() {
        presenter.fillPhone();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Ids are compared with ViewIds constants, and a click from any other view id falls
        // through with no action.
        if (v.getId() == ViewIds.submitButton) {
            presenter.onSubmit();
        } else if (v.getId() == ViewIds.tvGetMsgCode) {
            presenter.onPhoneCodeClick();
        }
    }
}
