/*
 * Relays the result of signPlain, used when the response names no sign method type, to the
 * presenter, pushing signature values as a 200 result.
 */
package com.selvabex.middleware.scan.flow;

import app.common.util.LogUtil;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.scan.util.ErrorMessages;

import java.util.List;

class SignLogCallback implements ResultCallback<List<String>> {


    final ScanSignPresenter presenter;

    SignLogCallback(ScanSignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        // The raw message is logged first, since only the mapped code and message reach the
        // server.
        LogUtil.logError("GZCASignModel", message);
        ScanErrorCodeBean errorCodeBean = ErrorMessages.getErrorCode(message);
        this.presenter.pushErrorCode(errorCodeBean, null);
    }

    @Override
    public void onSuccess(List<String> signValues) {
        this.presenter.pushSignValues(200, "成功", signValues);
    }


}
