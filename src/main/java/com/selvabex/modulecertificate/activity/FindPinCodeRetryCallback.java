/*
 * Observer that, on success with a CertService, sends FindPinCodeActivity into one of two PIN
 * flows.
 */
package com.selvabex.modulecertificate.activity;

import face.api.CertService;

import com.selvabex.middleware.d.DefaultCertObserver;

class FindPinCodeRetryCallback extends DefaultCertObserver<String> {
    FindPinCodeRetryCallback(FindPinCodeActivity activity, CertService certService) {
        super(certService);
        this.activity = activity;
    }

    @Override
    public void onSuccessWithCert(String result, CertService certService) {
        // When isResetPinOperation is true, resetPinCode runs; otherwise the same CertService goes
        // to changePinRequest. The string result itself is never read.
        if (this.activity.isResetPinOperation()) {
            this.activity.resetPinCode(certService);
        } else {
            this.activity.changePinRequest(certService);
        }

    }

    final FindPinCodeActivity activity;
}
