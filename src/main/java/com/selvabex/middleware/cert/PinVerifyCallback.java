/*
 * Ends the PIN-only flow: a passed check sends a code "200" body whose data is a fixed success
 * text, and a failed check sends the error message unchanged.
 */
package com.selvabex.middleware.cert;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.middleware.callback.ResultCallback;
import face.api.CertService;

final class PinVerifyCallback implements ResultCallback<CertService> {
    final JsBridgeHost.ObjectCallback callback;

    PinVerifyCallback(JsBridgeHost.ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(CertService certService) {
        callback.onResponse(CertRequestHelper.buildCodeResponse("PIN码验证成功"));
    }

    @Override
    public void onError(String message) {
        callback.onResponse(message);
    }

}
