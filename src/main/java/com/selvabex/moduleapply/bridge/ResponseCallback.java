/*
 * Result callback for the hand-sign dialog. On success, the returned string is wrapped by
 * buildResponse with code "200" and sent to the page. On error, the message is only shown through
 * CallbackUtils, and the page gets no reply.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class ResponseCallback implements ResultCallback<String> {
    final HandSignHandler handler;
    final ObjectCallback responder;

    ResponseCallback(HandSignHandler handler, ObjectCallback responder) {
        this.handler = handler;
        this.responder = responder;
    }

    @Override
    public void onError(String errorMsg) {
        CallbackUtils.showError(this, errorMsg);
    }

    @Override
    public void onSuccess(String data) {
        // The bridge is reached through the handler that created this callback.
        String response = handler.bridge.buildResponse("200", "成功", data);
        responder.onResponse(response);
    }
}
