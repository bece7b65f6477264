/*
 * Hosts the news list web page inside BaseWebViewFragment, driven by a BaseNewsViewModel presenter
 * and a NewsWebView bridge. initPresenter packs the start URL and a go-back flag into the
 * arguments. handleArguments only sets the navigation title.
 */
package com.selvabex.modulenews.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.selvabex.lib_common.config.WebUrls;
import com.selvabex.lib_common.ui.web_view.BaseWebViewFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulenews.jsbridge.NewsWebView;
import com.selvabex.modulenews.viewmodel.BaseNewsViewModel;

public class NewsWebFragment extends BaseWebViewFragment<BaseNewsViewModel, NewsWebView> {

    /*资讯首页*/
    public static NewsWebFragment initPresenter() {
        Bundle bundle = new Bundle();
        bundle.putString("main_url", WebUrls.newsListUrl);
        bundle.putBoolean("isGoBack", true);
        NewsWebFragment fragment = new NewsWebFragment();
        fragment.setArguments(bundle);
        return fragment;


    }

    @Override
    protected NewsWebView createWebViewClient(WebView webView, BaseNewsViewModel curPresenter) {
        // Only the WebView is passed to NewsWebView; the presenter argument is not.
        return new NewsWebView(webView);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        // The bundle is not read here, so the title is the same whatever arguments were given.
        navigationBar.updateTitle("资讯");
    }

    @Override
    protected DataObserver createModel() {
        // No observer is supplied here, unlike the list and tab fragments, which return
        // themselves.
        return null;
    }

    @Override
    protected BaseNewsViewModel createPresenter() {
        return new BaseNewsViewModel();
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
