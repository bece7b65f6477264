/*
 * Handles orderPay: it reads operationType and orderStr from the JSON payload, logs the type and
 * passes both, plus the callback, to the bridge's PaymentService. This class never calls the
 * callback itself, so any reply comes from pay.
 */
package com.selvabex.moduleapply.bridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost.MessageHandler;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost.ObjectCallback;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

import app.common.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

class OrderPayHandler implements MessageHandler {
    final ApplyJsBridge bridge;

    OrderPayHandler(ApplyJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(JsMessage<String> data, ObjectCallback function) {
        try {
            // operationType is read and logged first; orderStr is read while building the
            // arguments for pay, so if orderStr is missing, JSONException is thrown after the log
            // and pay is never called.
            JSONObject o = new JSONObject(data.getData());
            String operationType = o.getString("operationType");
            LogUtil.logInfo("WVJB支付操作类型", operationType);
            bridge.payment.pay(o.getString("orderStr"), operationType, function);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
