/*
 * Keeps the WebView it was constructed with in a private field.
 */
package com.selvabex.lib_common.ui.web_view;

import android.webkit.WebView;

public class WebViewWrapper {
    private WebView webView;

    public WebViewWrapper(WebView webView) {
        this.webView = webView;
    }
}
