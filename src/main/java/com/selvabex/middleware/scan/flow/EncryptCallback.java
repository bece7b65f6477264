/*
 * Receives the result of ScanSignPresenter.encryptPlain and forwards it to the presenter, which
 * uploads it to the current callback URL.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.scan.util.ErrorMessages;

import java.util.List;

class EncryptCallback implements ResultCallback<List<ScanEncryptBean.EncryptedValueBean>> {


    final ScanSignPresenter presenter;

    EncryptCallback(ScanSignPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        // A null url makes pushErrorCode fall back to the presenter's callbackUrl.
        ScanErrorCodeBean errorCodeBean = ErrorMessages.getErrorCode(message);
        this.presenter.pushErrorCode(errorCodeBean, null);
    }

    @Override
    public void onSuccess(List<ScanEncryptBean.EncryptedValueBean> encryptedValues) {
        // Success is reported as code 200 with the encrypted values as payload.
        this.presenter.pushEncryptResult(200, "成功", encryptedValues);
    }


}
