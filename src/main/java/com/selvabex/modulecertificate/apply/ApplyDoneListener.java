/*
 * Retry hook for a two-step prompt: the first step calls the ApplyPersonCertPresenter's
 * dispatchMethod again with the same stored param and CertService, and the second step does
 * nothing, so the flow stays where it stopped.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import com.selvabex.middleware.callback.TwoStepListener;

class ApplyDoneListener implements TwoStepListener {
    final ApplyPersonCertPresenter owner;
    final String param;
    final CertService cert;

    ApplyDoneListener(ApplyPersonCertPresenter viewModel, String param, CertService cert) {
        this.owner = viewModel;
        this.param = param;
        this.cert = cert;
    }

    @Override
    public void onFirstStep() {
        // Runs the failed step again.
        owner.dispatchMethod(param, cert);
    }

    @Override
    public void onSecondStep() {
    }
}
