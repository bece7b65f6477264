package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.BridgeHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.base.LoginUser;
import com.selvabex.lib_common.ui.web_view.bean.JsMessage;

import app.common.util.GsonUtil;

class LoginHandler implements BridgeHandler {
    final ApplyJsBridge bridge;

    LoginHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        LoginUser user = GsonUtil.fromJsonPlain(data.getData(), LoginUser.class);
        ToastUtils.getInstance().show("前端登录数据:" + data.getData());
        function.respond(bridge.buildResponse("200", "成功", user));
    }
}
