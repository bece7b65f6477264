/*
 * Bridge handler that expects JSON with a "msg" field. It shows the message as a toast, opens
 * module_login/LoginActivity and finishes the current activity.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转到登录页
 */
class JumpToLoginPagerCallback implements JsBridgeHost.MessageHandler {
    final NewsWebView owner;

    JumpToLoginPagerCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        try {
            JSONObject resObj = new JSONObject(jsMessage.getData());  //转换成JSON对象
            // If "msg" is missing or the data is not JSON, the exception is caught below before
            // the toast, so no navigation happens and the activity stays open.
            String msg = resObj.getString("msg");       //返回的信息
            ToastUtils.getInstance().show(msg);
            IntentNavigator.openRoute(owner.activity, "module_login/LoginActivity");
            owner.activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
