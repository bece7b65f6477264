/*
 * Handles jumpNativePager: the whole payload string is used as the route, with no parsing. The
 * handler shows a toast echoing the payload, opens that route from the bridge's activity and then
 * sends the page a fixed text reply.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

class JumpNativePageHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    JumpNativePageHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        ToastUtils.getInstance().show("testObjcCallback called:" + data.getData());
        // The raw string goes straight to openRoute; for example, a payload of
        // module_apply/ApplyWebViewActivity would open that route.
        IntentNavigator.openRoute(bridge.activity, data.getData());
        function.onResponse("跳转到登录页面");
    }
}
