/*
 * Handles closeCurrentPager by finishing the activity that hosts the bridge's web view. The
 * payload is ignored, and the page gets no reply.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

class ClosePageHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    ClosePageHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        bridge.activity.finish();
    }
}
