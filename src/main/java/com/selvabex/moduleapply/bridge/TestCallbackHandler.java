package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.BridgeHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.bean.JsMessage;

class TestCallbackHandler implements BridgeHandler {
    final ApplyJsBridge bridge;

    TestCallbackHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        ToastUtils.getInstance().show("testObjcCallback called:" + data.getData());
        function.respond("Response from testObjcCallback!");
    }
}
