package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.SimpleCertCallback;

/**
 * Stores the policy data and certificate, then prepares enterprise info. Errors and finish are
 * ignored, so a failure simply stops the flow.
 */
class ApplyStepCallback extends SimpleCertCallback<String, CertService> {

    final CertRevokeActivity2 presenter;

    ApplyStepCallback(CertRevokeActivity2 outer) {
        this.presenter = outer;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onValue(String errorMessage) {
    }

    @Override
    public void onValueWithExtra(String policyData, CertService certService) {
        presenter.policyData = policyData;
        presenter.helper = certService;
        presenter.continueRevoke();
    }

}
