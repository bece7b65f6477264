/*
 * Result callback for FindPinCodeActivity. Any success triggers submitCertPush without reading the
 * string, and an error message goes to CallbackUtils.showError with this callback.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class FindPinCodeSuccessCallback implements ResultCallback<String> {
    final FindPinCodeActivity activity;

    FindPinCodeSuccessCallback(FindPinCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        CallbackUtils.showError(this, message);
    }

    @Override
    public void onSuccess(String result) {
        this.activity.submitCertPush();
    }
}
