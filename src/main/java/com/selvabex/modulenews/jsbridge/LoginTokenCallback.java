/*
 * Bridge handler that answers the page with buildResponse("200", "成功", AppConstants.pendingUrl);
 * the incoming message data is not read.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

/**
 * 设置前端Token
 */
class LoginTokenCallback implements JsBridgeHost.MessageHandler {

    final NewsWebView owner;

    LoginTokenCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        objectCallback.onResponse(owner.buildResponse("200", "成功", AppConstants.pendingUrl));
    }
}
