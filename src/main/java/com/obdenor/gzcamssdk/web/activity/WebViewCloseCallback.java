/*
 * Handles the page's reply to isAllowClose. An empty String reply steps back in WebView history,
 * or finishes the activity when there is no history left. Any other reply, or any object that is
 * not a String, leaves the page as it is.
 */
package com.obdenor.gzcamssdk.web.activity;

import app.soltetro.LogUtil;
import app.bridge.handler.JsBridge;

class WebViewCloseCallback implements JsBridge.ResponseCallback {
    final BaseWebViewActivity activity;
    WebViewCloseCallback(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        LogUtil.log("ObjC call isAllowClose got response! :" + obj);
        if (obj instanceof String) {
            String responseData = (String) obj;
            if ("".equals(responseData)) {
                if (this.activity.webView.canGoBack()) {
                    this.activity.webView.goBack();
                } else {
                    this.activity.finish();
                }
            }
        }
    }
}
