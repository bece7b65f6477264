/*
 * Bridge handler whose handle method does nothing; NewsWebView passes it to its parent
 * constructor.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

/**
 * 没有处理
 */
class NoOpJsCallback implements JsBridgeHost.MessageHandler {

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {

    }
}
