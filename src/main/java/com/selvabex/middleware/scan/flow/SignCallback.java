/*
 * Relays the result of signing with a sign method type to the presenter: a failure message becomes
 * an error code pushed to callbackUrl, and the signature values are pushed as a 200 result.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.scan.util.ErrorMessages;

import java.util.List;

class SignCallback implements ResultCallback<List<String>> {


    final ScanSignPresenter presenter;

    SignCallback(ScanSignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        ScanErrorCodeBean errorCodeBean = ErrorMessages.getErrorCode(message);
        this.presenter.pushErrorCode(errorCodeBean, null);
    }

    @Override
    public void onSuccess(List<String> signValues) {
        this.presenter.pushSignValues(200, "成功", signValues);
    }


}
