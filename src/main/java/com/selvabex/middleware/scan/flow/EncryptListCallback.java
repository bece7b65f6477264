/*
 * Receives the encryption result list and pushes it to the presenter with status 200. On error it
 * maps the message to an error code through ErrorMessages.fromCode and pushes that code with a
 * null URL.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.scan.util.ErrorMessages;

import java.util.List;

/*package-local*/ class EncryptListCallback implements ResultCallback<List<ScanEncryptBean.EncryptedValueBean>> {
    final ScanSignPresenter owner;

    EncryptListCallback(ScanSignPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String message) {
        ScanErrorCodeBean errorCode = ErrorMessages.fromCode(message);
        owner.pushErrorCode(errorCode, null);
    }

    @Override
    public void onSuccess(List<ScanEncryptBean.EncryptedValueBean> result) {
        owner.pushEncryptResult(200, "成功", result);
    }
}
