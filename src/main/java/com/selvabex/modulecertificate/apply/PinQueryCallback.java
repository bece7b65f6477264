/*
 * Certificate observer that, once the query succeeds, ignores the returned code and passes the
 * CertService it was given on to the owner's readOfflineCert.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.d.DefaultCertObserver;

import face.api.CertService;

/**
 * 查询PIN码结果回调
 */
class PinQueryCallback extends DefaultCertObserver<String> {
    final CertUpdatePresenter owner;

    PinQueryCallback(CertUpdatePresenter owner, CertService certService) {
        super(certService);
        this.owner = owner;
    }

    @Override
    public void onSuccessWithCert(String certCode, CertService certService) {
        owner.readOfflineCert(certService);
    }
}
