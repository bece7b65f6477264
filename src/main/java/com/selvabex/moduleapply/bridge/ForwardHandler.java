/*
 * Handles forward: it reads the url field from the JSON payload and opens the
 * module_apply/ApplyWebViewActivity route from the bridge's activity, with that url under the
 * main_url extra. The page gets no reply.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ForwardHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    ForwardHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        try {
            // If the payload is not a JSON object or has no url field, JSONException is thrown,
            // only the stack trace is printed, and nothing is opened.
            JSONObject o = new JSONObject(data.getData());
            String url = o.getString("url");
            Map<String, Object> extras = new HashMap<>();
            extras.put("main_url", url);
            IntentNavigator.openRoute(bridge.activity, "module_apply/ApplyWebViewActivity", extras);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
