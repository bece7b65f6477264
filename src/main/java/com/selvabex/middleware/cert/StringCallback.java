/*
 * Turns the string result of signPlainText into a JSON reply: success becomes code "200" with a
 * fixed success message and the string as data, while an error message is converted by
 * ErrorMessages.toErrorBody and serialised.
 */
package com.selvabex.middleware.cert;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.util.error.ErrorMessages;

final class StringCallback implements ResultCallback<String> {
    final JsBridgeHost.ObjectCallback callback;

    StringCallback(JsBridgeHost.ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        callback.onResponse(CertRequestHelper.toJson(ErrorMessages.toErrorBody(message)));
    }

    @Override
    public void onSuccess(String result) {
        callback.onResponse(CertRequestHelper.buildResponse("200", "成功", result));
    }

}
