/*
 * Result of the verifyPin call made by PinSetupStepCallback; it reaches SetPinPresenter through
 * outer.outer. Both paths close the loading dialog first. onValue then shows the PIN mismatch
 * dialog with the PIN the step callback holds, and onValueWithExtra passes the returned string to
 * returnPinResult.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.ValueCallback2;

class PinSetupCallback implements ValueCallback2<String, CertService> {
    final PinSetupStepCallback outer;

    PinSetupCallback(PinSetupStepCallback pinSetupStepCallback) {
        this.outer = pinSetupStepCallback;
    }

    @Override
    public void onValue(String str) {
        this.outer.outer.loader.dismissLoadingDialog();
        this.outer.outer.showPinMismatchDialog(this.outer.pinCode);
    }

    @Override
    public void onValueWithExtra(String str, CertService certService) {
        this.outer.outer.loader.dismissLoadingDialog();
        this.outer.outer.returnPinResult(str);
    }
}
