/*
 * Bridge handler that opens another web page natively. It reads the "url" field from the JSON
 * message data and routes to module_apply/ApplyWebViewActivity with that address under the
 * "main_url" key.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转发
 */
class ForwardCallback implements JsBridgeHost.MessageHandler {

    final NewsWebView owner;

    ForwardCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        try {
            JSONObject resObj = new JSONObject(jsMessage.getData());  //转换成JSON对象
            // getString throws JSONException if "url" is missing, so nothing is opened in that
            // case.
            String turnUrl = resObj.getString("url");       //跳转的目标地址
            Map<String, Object> forward = new HashMap<>();
            forward.put("main_url", turnUrl);
            IntentNavigator.openRoute(owner.activity, "module_apply/ApplyWebViewActivity", forward);
        } catch (JSONException e) {
            // Bad JSON is only logged, and the page gets no response.
            e.printStackTrace();
        }
    }
}
