package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.SimpleCertCallback;

/**
 * Stores the PIN the keyboard checked (the one the revoke signs with) and the certificate service,
 * then continues the revoke. Errors and finish are ignored, so a failure simply stops the flow.
 */
class ApplyStepCallback extends SimpleCertCallback<String, CertService> {

    final CertRevokePresenter presenter;

    ApplyStepCallback(CertRevokePresenter outer) {
        this.presenter = outer;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onValue(String errorMessage) {
    }

    @Override
    public void onValueWithExtra(String pin, CertService certService) {
        presenter.selectedOption = pin;
        presenter.helper = certService;
        presenter.continueRevoke();
    }

}
