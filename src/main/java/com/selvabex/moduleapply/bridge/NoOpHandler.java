package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.BridgeHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.bean.JsMessage;

class NoOpHandler implements BridgeHandler {
    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        // 默认处理器，不做任何处理
    }
}
