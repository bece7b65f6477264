// Stand-in for the app-payment SDK that the web pages' "orderPay" bridge call hands orders to
// (the first commit names it only through the bridges' payment fields): no payment service is
// reachable here, so every order is answered at once with a refusal.
package app.payment;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;

public class PaymentService {

    static final String REFUSED = "{\"code\":\"500\",\"msg\":\"支付服务不可用\"}";

    public void pay(String orderStr, String operationType, JsBridgeHost.ObjectCallback callback) {
        pay(orderStr, callback);
    }

    public void pay(String orderStr, JsBridgeHost.ObjectCallback callback) {
        if (callback != null) {
            callback.onResponse(REFUSED);
        }
    }
}
