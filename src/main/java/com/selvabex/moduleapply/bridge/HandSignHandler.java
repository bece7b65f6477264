/*
 * Handles showHandSignDialog by showing a selection dialog over the bridge's activity. The reply
 * waits for ResponseCallback, which answers the page only when the dialog reports success.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;
import com.selvabex.middleware.utils.DialogUtils;

class HandSignHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    HandSignHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        DialogUtils.showSelectDialog(bridge.activity, new ResponseCallback(this, function));
    }
}
