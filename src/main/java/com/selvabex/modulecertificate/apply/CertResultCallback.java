/*
 * Handles a successful result that carries a CertService by asking the owning CertRenewPresenter
 * to download the certificate with that service; every other event keeps DefaultCertObserver's
 * behaviour.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.d.DefaultCertObserver;
import face.api.CertService;

class CertResultCallback extends DefaultCertObserver<String> {
    final CertRenewPresenter owner;

    CertResultCallback(CertRenewPresenter activity, CertService certService) {
        // Only the CertService is passed up; unlike the ApplyCertModel callbacks, no
        // PageLoadManager is given.
        super(certService);
        this.owner = activity;
    }

    @Override
    public void onSuccessWithCert(String s, CertService certService) {
        owner.downloadCert(certService);
    }
}
