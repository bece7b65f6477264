/*
 * Receives a single decrypted string and pushes it to the presenter with status 200. On error it
 * maps the message through ErrorMessages.fromCode and pushes that code with a null URL.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.scan.util.ErrorMessages;

/*package-local*/ class SignValueCallback implements ResultCallback<String> {
    final ScanSignPresenter owner;

    SignValueCallback(ScanSignPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String message) {
        ScanErrorCodeBean errorCode = ErrorMessages.fromCode(message);
        owner.pushErrorCode(errorCode, null);
    }

    @Override
    public void onSuccess(String result) {
        owner.pushDecryptResult(200, "成功", result);
    }
}
