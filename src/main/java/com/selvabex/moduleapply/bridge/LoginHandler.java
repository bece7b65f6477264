/*
 * Handles login: the payload is parsed into LoginUser and also shown raw as a toast. The reply
 * uses code "200" and the parsed user, so the page gets its own data back in the buildResponse
 * format.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.base.LoginUser;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

import app.common.util.GsonUtil;

class LoginHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    LoginHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        LoginUser user = GsonUtil.fromJsonPlain(data.getData(), LoginUser.class);
        ToastUtils.getInstance().show("前端登录数据:" + data.getData());
        function.onResponse(bridge.buildResponse("200", "成功", user));
    }
}
