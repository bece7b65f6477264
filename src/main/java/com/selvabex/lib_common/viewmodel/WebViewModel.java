/*
 * View model for web pages. bindWebView stores the web view wrapper and JsBridge host and then
 * calls initSocial, so sharing works once a web view is bound.
 */
package com.selvabex.lib_common.viewmodel;

import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.ui.web_view.WebViewWrapper;

public abstract class WebViewModel extends WebSocialViewModel {

    public WebViewWrapper webView;
    //JsBridge对外接口
    public JsBridgeHost webManager;

    /**
     * Calls initSocial, which reads extra, so init must come first.
     */
    public void bindWebView(WebViewWrapper webView, JsBridgeHost webManager) {
        this.webView = webView;
        this.webManager = webManager;
        initSocial();
    }
}
