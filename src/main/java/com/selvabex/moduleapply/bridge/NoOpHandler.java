/*
 * Handler that ignores every message and never calls the callback; ApplyJsBridge passes it to its
 * base constructor.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

class NoOpHandler implements MessageHandler {
    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        // 默认处理器，不做任何处理
    }
}
