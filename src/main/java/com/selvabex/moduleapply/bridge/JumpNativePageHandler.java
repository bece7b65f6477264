package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.BridgeHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.bean.JsMessage;

class JumpNativePageHandler implements BridgeHandler {
    final ApplyJsBridge bridge;

    JumpNativePageHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        ToastUtils.getInstance().show("testObjcCallback called:" + data.getData());
        IntentNavigator.openRoute(bridge.activity, data.getData());
        function.respond("跳转到登录页面");
    }
}
