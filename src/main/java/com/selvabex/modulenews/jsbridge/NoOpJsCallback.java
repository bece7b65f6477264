package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.message.JsMessage;

/**
 * 没有处理
 */
class NoOpJsCallback implements JsBridgeHost.JsCallback {

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {

    }
}
