/*
 * Bridge handler that parses the message data with Gson into a LoginUser and shows the raw data in
 * a toast. It answers the page with buildResponse("200", "成功", user).
 */
package com.selvabex.modulenews.jsbridge;

import app.common.util.GsonUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.base.LoginUser;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

/**
 * 登录
 */
class LoginJsCallback implements JsBridgeHost.MessageHandler {

    final NewsWebView owner;

    LoginJsCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        LoginUser userInfoDto = GsonUtil.fromJson(jsMessage.getData(), LoginUser.class);
        ToastUtils.getInstance().show("前端登录数据:" + jsMessage.getData());
        objectCallback.onResponse(owner.buildResponse("200", "成功", userInfoDto));
    }
}
