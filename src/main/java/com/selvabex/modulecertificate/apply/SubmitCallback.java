/*
 * Cert observer that, on success, passes the cert service it received to
 * ChangePinCodeActivity.verifyPin. Other outcomes are left to DefaultCertObserver.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 提交结果回调
 */
class SubmitCallback extends DefaultCertObserver<String> {

    final ChangePinCodeActivity presenter;

    SubmitCallback(ChangePinCodeActivity presenter, CertService helper) {
        super(helper);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessWithCert(String uniqueId, CertService helper) {
        presenter.verifyPin(helper);
    }
}
