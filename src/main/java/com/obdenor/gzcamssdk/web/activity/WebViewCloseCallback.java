package com.obdenor.gzcamssdk.web.activity;

import lib.cert.sdk.util.LogUtil;
import lib.cert.sdk.web.bridge.WebBridge;

class WebViewCloseCallback implements WebBridge.ResponseCallback {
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
