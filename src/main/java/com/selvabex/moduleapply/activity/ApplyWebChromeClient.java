/*
 * Chrome client set by ApplyWebViewTestActivity. Both overrides only call the superclass, and the
 * stored activity reference is never read here.
 */
package com.selvabex.moduleapply.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ApplyWebChromeClient extends WebChromeClient {

    final ApplyWebViewTestActivity activity;

    ApplyWebChromeClient(ApplyWebViewTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
