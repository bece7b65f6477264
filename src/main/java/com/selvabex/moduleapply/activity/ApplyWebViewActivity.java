/*
 * Web view screen built on BaseWebViewActivity. It supplies a new ModulePresenter and uses
 * ApplyJsBridge as the web view client, which registers this module's JavaScript message handlers.
 * It does nothing when handling an intent or retrying.
 */
package com.selvabex.moduleapply.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.selvabex.lib_common.ui.web_view.BaseWebViewActivity;
import com.selvabex.moduleapply.bridge.ApplyJsBridge;
import com.selvabex.moduleapply.presenter.ModulePresenter;

public class ApplyWebViewActivity extends BaseWebViewActivity<ModulePresenter, ApplyJsBridge> {


    @Override
    protected ModulePresenter getMVVMMode() {
        return new ModulePresenter();
    }

    @Override
    protected ApplyJsBridge createWebViewClient(WebView webView, ModulePresenter presenter) {
        return new ApplyJsBridge(webView,presenter);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void retryLoad() {

    }

}
