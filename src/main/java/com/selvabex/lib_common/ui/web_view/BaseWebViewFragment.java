/*
 * Fragment version of the web view screen. loadData binds the WebView, progress bar, subclass-made
 * client and reload icon, and binds the bridge to the presenter. initData then reads main_url from
 * the arguments, lets the subclass read the rest, applies the WebView settings, loads the page and
 * injects the JavaScript bridge. A missing URL only shows a toast.
 */
package com.selvabex.lib_common.ui.web_view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.ui.navbar.TitleNavBar;

import app.res.DrawableIds;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.binding.WebPageBinding;
import com.selvabex.lib_common.ui.web_view.inject.WebViewHelper;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.lib_common.viewmodel.WebViewModel;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

public abstract class BaseWebViewFragment
        <M extends WebViewModel, WC extends JsBridgeHost>
        extends BaseFragment<M, DataObserver, WebPageBinding> {
    protected WebView webView;
    protected ProgressBar progressBar;
    private WC webViewClient;
    /**
     * Set in loadData; null before that.
     */
    public TitleNavBar navigationBar;
    /**
     * Set only when the main_url argument is non-empty.
     */
    public String url;
    public WebViewWrapper jsBridge;

    protected abstract void handleArguments(Bundle bundle);

    protected abstract WC createWebViewClient(WebView webView, M mode);

    private boolean goBackEnabled;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_web_view;
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected void initData() {
        Bundle data = getArguments();
        // Without arguments nothing is set up and the page never loads.
        if (data == null) return;
        String url = data.getString("main_url");
        if (url == null || url.isEmpty()) {
            // An empty or missing URL only shows the parameter-error toast; no settings, clients
            // or page load follow.
            initPresenter();
        } else {
            this.url = url;
            goBackEnabled = data.getBoolean("isGoBack", true);
            // handleArguments runs before onBeforeCreateView starts the page load.
            handleArguments(data);
            // Uses webView and webViewClient, which loadData sets, so loadData must run before
            // initData.
            onBeforeCreateView();
            WebViewHelper.injectBridge(this, webView);
        }
    }

    private void initPresenter() {
        ToastUtils.getInstance().show("参数有误");
    }

    /**
     * Applies the same settings as the activity version, then attaches the clients and loads url.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void onBeforeCreateView() {
        //得到设置属性的类
        WebSettings webSettings = webView.getSettings();
        // ================== 设置属性 =====================
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setLoadsImagesAutomatically(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.getSettings().setBlockNetworkImage(false);

        //https页面仅兼容加载http被动资源(如图片)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //自适应所有屏幕
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            //直接设置大小
            webSettings.setTextZoom(100);
        }
        webSettings.setSavePassword(false);
        // Both clients are attached before loadUrl, so the first load reports to them.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new FragmentWebChromeClient(this));
        webView.loadUrl(url);
    }

    @Override
    protected void loadData() {
        webView = binding.webView;
        progressBar = binding.progressBar;
        jsBridge = new WebViewWrapper(webView);
        // presenter is dereferenced on the next line, so it must be non-null here. The same client
        // instance is later set on the WebView.
        webViewClient = createWebViewClient(webView, presenter);
        presenter.bindWebView(jsBridge, webViewClient);
        navigationBar = (TitleNavBar) binding.rootLayout.getNavigationBar();
        ImageView view = (ImageView) navigationBar.findView(ViewIdConstants.ivRight);
        // The refresh icon is always shown here, and it reloads only when checkNetwork returns
        // true.
        view.setImageDrawable(ContextCompat.getDrawable(activity, DrawableIds.ic_refresh));
        view.setOnClickListener(v -> {
            if (checkNetwork()) {
                webView.reload();
            }
        });
    }
}
