/*
 * Handles testObjcCallback: it shows a toast with the raw payload and replies with a fixed plain
 * string instead of a buildResponse result, so the page gets text with no code or message.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

class TestCallbackHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    TestCallbackHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        ToastUtils.getInstance().show("testObjcCallback called:" + data.getData());
        function.onResponse("Response from testObjcCallback!");
    }
}
