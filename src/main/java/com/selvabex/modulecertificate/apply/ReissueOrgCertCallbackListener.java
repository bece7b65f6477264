package com.selvabex.modulecertificate.apply;

import face.api.CertService;
import com.selvabex.middleware.callback.TwoStepListener;

/**
 * Retry dialog of a failed enterprise or position certificate step: "retry" runs the same step
 * (method) again with the same certificate service; cancel leaves the page as it is.
 */
class ReissueOrgCertCallbackListener implements TwoStepListener {
    final ApplyCertModel owner;
    final String method;
    final CertService service;

    /**
     * Method and service are fixed here, so every retry repeats the same step on the same service.
     */
    ReissueOrgCertCallbackListener(ApplyCertModel owner, String method, CertService service) {
        this.owner = owner;
        this.method = method;
        this.service = service;
    }

    @Override
    public void onFirstStep() {
        // No retry count is kept here, and each press dispatches the step again.
        owner.dispatchCertMethod(method, service);
    }

    @Override
    public void onSecondStep() {
    }
}
