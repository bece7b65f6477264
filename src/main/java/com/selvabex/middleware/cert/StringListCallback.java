/*
 * Turns the list result of signPlainList into a JSON reply: success sends the whole list as the
 * data of one code "200" reply with a fixed success message, while an error is converted by
 * ErrorMessages.toErrorBody and serialised.
 */
package com.selvabex.middleware.cert;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.util.error.ErrorMessages;

import java.util.List;

final class StringListCallback implements ResultCallback<List<String>> {
    final JsBridgeHost.ObjectCallback callback;

    StringListCallback(JsBridgeHost.ObjectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        callback.onResponse(CertRequestHelper.toJson(ErrorMessages.toErrorBody(message)));
    }

    @Override
    public void onSuccess(List<String> result) {
        callback.onResponse(CertRequestHelper.buildResponse("200", "成功", result));
    }

}
