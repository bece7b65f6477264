/*
 * Handles the result of a certificate step during revocation. In supplement mode it revokes by
 * signature with the returned certificate service. Otherwise it stores that service, sets a fixed
 * bank identifier and pushes the revocation. The result string itself is not used.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.DefaultCertObserver;

class BankIdentifierCallback extends DefaultCertObserver<String> {

    final CertRevokePresenter presenter;

    final boolean isSupplement;

    BankIdentifierCallback(CertRevokePresenter presenter, CertService certService,
                           boolean isSupplement) {
        super(certService);
        this.presenter = presenter;
        this.isSupplement = isSupplement;
    }

    @Override
    public void onSuccessWithCert(String result, CertService certService) {
        if (isSupplement) {
            presenter.revokeBySignature(certService);
        } else {
            // The service is stored before pushRevocation so that the revocation can use it.
            presenter.helper = certService;
            presenter.pushBody.setBankIdentifier("19700101000001");
            presenter.pushRevocation();
        }
    }

}
