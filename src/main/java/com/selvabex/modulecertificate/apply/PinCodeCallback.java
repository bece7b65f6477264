/*
 * Receives the value and CertService produced by ChangePinCodeActivity.verifyPin, stores them on
 * the activity, then continues with isTypeOne; the other callbacks do nothing.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.SimpleCertCallback;

/**
 * Pin码回调
 *
 */
class PinCodeCallback  extends SimpleCertCallback<String,CertService> {
    final ChangePinCodeActivity owner;
    PinCodeCallback(ChangePinCodeActivity owner) {
        this.owner=owner;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onValue(String value) {

    }

    @Override
    public void onValueWithExtra(String value,CertService certService) {
        // Both fields are set before isTypeOne, so initRecycler can put pinCode into its extras.
        owner.pinCode=value;
        owner.helper= certService;
        owner.isTypeOne();
    }
}
