/*
 * Bridge handler that reads "orderStr" from the JSON message data. It passes that value and the
 * page's callback to the host's PaymentService, so any answer to the page depends on pay.
 */
package com.selvabex.modulenews.jsbridge;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.model.JsMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 调用支付
 */
class OrderPayCallback implements JsBridgeHost.MessageHandler {

    final NewsWebView owner;

    OrderPayCallback(NewsWebView owner) {
        this.owner = owner;
    }

    @Override
    public void handle(JsMessage<String> jsMessage, JsBridgeHost.ObjectCallback objectCallback) {
        try {
            JSONObject source = new JSONObject(jsMessage.getData());
            String orderId = source.getString("orderStr");
            owner.payHandler.pay(orderId, objectCallback);
        } catch (JSONException e) {
            // A parse failure or a missing "orderStr" is only logged; pay is not called, and the
            // page gets no response.
            e.printStackTrace();
        }
    }
}
