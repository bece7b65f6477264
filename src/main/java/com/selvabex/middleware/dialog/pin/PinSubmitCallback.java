/*
 * First step of PIN submission: when getCertSerial delivers a value, the serial itself is ignored
 * and PinDialog.verifyPin starts with the same service and PIN.
 */
package com.selvabex.middleware.dialog.pin;

import com.selvabex.middleware.d.DefaultCertObserver;

import face.api.CertService;

class PinSubmitCallback extends DefaultCertObserver<String> {

    final CertService cert;
    final String pin;
    final PinDialog dialog;

    PinSubmitCallback(PinDialog dialog, CertService cert, String pin) {
        this.dialog = dialog;
        this.cert = cert;
        this.pin = pin;
    }

    @Override
    public void setData(String data) {
        dialog.verifyPin(cert, pin);
    }
}
