/*
 * A minimal concrete subclass of BaseWebViewActivity whose hooks all do nothing. Intent handling
 * and retry are empty, the refresh button is turned off, and the bridge host and view-model
 * factories both return null, so page behaviour is left to the base class.
 */
package com.selvabex.middleware.ui;

import android.content.Intent;
import android.webkit.WebView;

import com.selvabex.lib_common.ui.web_view.BaseWebViewActivity;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.lib_common.viewmodel.WebViewModel;

public class WebViewTextActivity extends BaseWebViewActivity {

    @Override
    protected void handleIntent(Intent intent) {
    }

    @Override
    protected boolean showRefreshButton() {
        return false;
    }

    @Override
    protected JsBridgeHost createWebViewClient(WebView webView, WebViewModel webViewModel) {
        return null;
    }

    @Override
    protected void retryLoad() {

    }

    @Override
    protected BaseViewModel getMVVMMode() {
        return null;
    }
}
