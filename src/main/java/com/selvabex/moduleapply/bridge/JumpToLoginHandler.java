/*
 * Handles jumpToLoginPager: it reads msg and code from the JSON payload, shows msg as a toast and
 * posts one of two events through MessageDispatcher. The page never gets a reply.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;
import com.selvabex.middleware.utils.MessageDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

class JumpToLoginHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    JumpToLoginHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        try {
            // If msg or code is missing, JSONException is thrown before any toast or event, and
            // only the stack trace is printed.
            JSONObject o = new JSONObject(data.getData());
            String msg = o.getString("msg");
            String code = o.getString("code");
            ToastUtils.getInstance().show(msg);
            // Only code "10206" posts the account-kick event, which carries that code; any other
            // code, including an empty string, posts the session-reset event.
            if ("10206".equals(code)) {
                MessageDispatcher.postAccountKickEvent(code);
            } else {
                MessageDispatcher.postSessionResetEvent();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
