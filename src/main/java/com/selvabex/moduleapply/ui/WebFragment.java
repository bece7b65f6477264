/*
 * Web fragment for WebUrls.appListUrl. initPresenter builds it with that URL under the main_url
 * argument, and createPresenter supplies a fresh ModulePresenter. createWebViewClient joins the
 * given WebView and presenter in an ApplyJsBridge. Its listener and visibility hooks do nothing.
 */
package com.selvabex.moduleapply.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.ui.web_view.BaseWebViewFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.moduleapply.presenter.ModulePresenter;
import com.selvabex.moduleapply.bridge.ApplyJsBridge;

public class WebFragment extends BaseWebViewFragment<ModulePresenter, ApplyJsBridge> {

    @Override
    protected void handleArguments(Bundle arguments) {
        navigationBar.updateTitle("");
    }

    public static WebFragment initPresenter() {
        Bundle data = new Bundle();
        data.putString("main_url", WebUrls.appListUrl);
        data.putBoolean("", true);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected ModulePresenter createPresenter() {
        // Each call builds a new presenter, and its constructor runs the dependency injection, so
        // AppComponentHolder must be ready before this runs.
        return new ModulePresenter();
    }

    @Override
    protected ApplyJsBridge createWebViewClient(WebView webView, ModulePresenter model) {
        return new ApplyJsBridge(webView, model);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onVisibleAgain() {
    }
}
