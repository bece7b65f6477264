/*
 * Two-step listener that, on the first step, calls FindPinCodeActivity's resetPinCode with the
 * CertService captured at construction; the second step does nothing.
 */
package com.selvabex.modulecertificate.activity;

import face.api.CertService;

import com.selvabex.middleware.callback.TwoStepListener;

class FindPinCodeRetryListener implements TwoStepListener {
    final FindPinCodeActivity activity;
    final CertService callback;

    FindPinCodeRetryListener(FindPinCodeActivity activity, CertService callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onFirstStep() {
        this.activity.resetPinCode(this.callback);
    }

    @Override
    public void onSecondStep() {
    }
}
