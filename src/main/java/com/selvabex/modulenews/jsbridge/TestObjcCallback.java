/*
 * Test bridge handler: it shows a toast with the message data and answers the page with a fixed
 * string, so a round trip between page and native code can be checked.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

/**
 * 测试回调
 */
class TestObjcCallback implements JsBridgeHost.MessageHandler {

    final NewsWebView owner;

    TestObjcCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        //处理逻辑放在回调中啊
        ToastUtils.getInstance().show("testObjcCallback called:" + jsMessage.getData());
        // 有时我们希望js可以接收Java调用后的返回，此时可以返回一个字符串
        objectCallback.onResponse("Response from testObjcCallback!");
    }
}
