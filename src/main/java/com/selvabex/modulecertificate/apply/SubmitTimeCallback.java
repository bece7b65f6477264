/*
 * Cert observer that, on success, passes the cert service it received to fetchSignatureImage.
 * Other outcomes are left to DefaultCertObserver.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 提交时间回调
 */
class SubmitTimeCallback extends DefaultCertObserver<String> {

    final SignAuthPresenter presenter;

    SubmitTimeCallback(SignAuthPresenter presenter, CertService helper) {
        super(helper);
        this.presenter = presenter;
    }

    @Override
    public void onSuccessWithCert(String uniqueId, CertService helper) {
        presenter.fetchSignatureImage(helper);
    }
}
