/*
 * Bridge handler that finishes the activity hosting the owning NewsWebView when a page calls it;
 * it ignores the message data and does not answer the callback.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

/**
 * 关闭当前h5页面
 */
class CloseCurrentPagerCallback implements JsBridgeHost.MessageHandler {

    final NewsWebView owner;

    CloseCurrentPagerCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        owner.activity.finish();
    }
}
