// Stand-in for the Weibo SDK's share/auth web page (sign-in/share service; vendor SDK not on Maven
// Central): shows the request's page in a WebView; there is no Weibo account behind it.
package com.sina.weibo.sdk.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.sina.weibo.sdk.web.client.BaseWebViewClient;

public class WeiboSdkWebActivity extends Activity {
    public static final String EXTRA_REQUEST = "weibo_request";

    WebView webView;
    BaseWebViewClient webViewClient;
    BaseWebViewRequestData requestData;
    int retryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        requestData = getIntent().getParcelableExtra(EXTRA_REQUEST);
        if (requestData != null && shouldLoadUrl(requestData.getUrl())) {
            webView.loadUrl(requestData.getUrl());
        }
    }

    boolean shouldLoadUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    void resetState() {
        retryCount = 0;
    }

    void finishActivity() {
        finish();
    }
}
