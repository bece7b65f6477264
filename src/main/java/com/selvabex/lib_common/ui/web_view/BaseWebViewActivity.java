/*
 * Abstract screen that hosts a WebView with a JavaScript bridge, a progress bar, a title bar with
 * an optional reload icon, and a retry button. initView wires the views, the subclass-made client,
 * the file chooser and the view model. initData then reads the main_url extra, applies the
 * settings, attaches the clients, loads the page and injects the bridge. Back presses walk the
 * page history when the isGoBack extra allows it.
 */
package com.selvabex.lib_common.ui.web_view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import app.common.util.LogUtil;
import app.ui.navbar.TitleNavBar;

import app.res.DrawableIds;
import com.selvabex.lib_common.LayoutIds;
import com.selvabex.lib_common.ViewIdConstants;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.binding.WebPageWithButtonBinding;
import com.selvabex.lib_common.ui.web_view.inject.WebViewHelper;
import com.selvabex.lib_common.ui.web_view.chooser.FileChooser;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.lib_common.viewmodel.WebViewModel;

/**
 * WC is passed to setWebViewClient, so it must be a WebViewClient as well as a JsBridgeHost.
 */
public abstract class BaseWebViewActivity
        <M extends WebViewModel, WC extends JsBridgeHost>
        extends BaseActivity<M, DataObserver, WebPageWithButtonBinding> {
    protected WebView webView;
    protected ProgressBar progressBar;
    private WC webViewClient;
    public WebViewWrapper jsBridge;
    /**
     * Package-visible so that ActivityWebChromeClient can hand it file-picker callbacks.
     */
    FileChooser fileChooser;

    protected abstract void retryLoad();

    protected abstract void handleIntent(Intent intent);

    /**
     * Called once, from initView. mode can be null, because initView binds the view model only
     * when it is not.
     */
    protected abstract WC createWebViewClient(WebView webView, M mode);

    /**
     * Page to load, taken from the main_url extra; stays null when that extra is missing or empty.
     */
    private String url;

    /**
     * Return false to hide the right-hand title bar icon instead of using it as a reload button.
     */
    protected boolean showRefreshButton() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return LayoutIds.activity_web_view;
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }

    /**
     * From the isGoBack extra, default true; when false, back leaves the screen even if the
     * WebView has history.
     */
    private boolean goBackEnabled;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Without an intent nothing is configured and no page loads.
        if (intent == null) {
            return;
        }
        String data = intent.getStringExtra("main_url");
        // A missing or empty URL goes to errorOut and skips all WebView setup.
        if (data == null || data.isEmpty()) {
            errorOut();
        } else {
            url = data;
            LogUtil.logError(mClassTag, "前端跳转地址MainUrl=" + url);
            goBackEnabled = intent.getBooleanExtra("isGoBack", true);
            // handleIntent runs before the settings are applied and the page starts loading.
            handleIntent(intent);
            // Dereferences webView and attaches webViewClient, both set in initView, so initView
            // must have run before initData.
            initWebSettings();
            // The bridge is injected after loadUrl has been called.
            WebViewHelper.injectBridge(this, webView);
            mViewDataBinding.button.setOnClickListener(new RetryClickListener(this));
        }
    }

    @Override
    protected void initNavigationBar() {
        mNavigationBar = (TitleNavBar) mViewDataBinding.rootLayout.getNavigationBar();
        // The left icon goes through onBackPressed, so it follows the same history rule as the
        // system back key.
        mNavigationBar.setOnClickListener2(ViewIdConstants.ivLeft, v -> onBackPressed());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebSettings() {

        //得到设置属性的类
        WebSettings webSettings = webView.getSettings();
        // Script-opened windows, wide viewport, DOM storage and network loads are turned on here;
        // file access, file-URL access and password saving are turned off below.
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

        // Pinch zoom works, while the on-screen zoom buttons stay hidden by
        // setDisplayZoomControls(false) above.
        webSettings.setBuiltInZoomControls(true);

        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.getSettings().setBlockNetworkImage(false);

        //https页面仅兼容加载http被动资源(如图片)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // On KITKAT and above, TEXT_AUTOSIZING replaces the SINGLE_COLUMN layout set earlier;
        // older versions keep SINGLE_COLUMN and fix text zoom at 100 percent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //自适应所有屏幕
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            //直接设置大小
            webSettings.setTextZoom(100);
        }
        // Both clients are attached before loadUrl, so the first load already reports navigation,
        // progress and title to them.
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new ActivityWebChromeClient(this));
        webView.loadUrl(url);
    }

    @Override
    protected void initView() {
        webView = mViewDataBinding.webView;
        progressBar = mViewDataBinding.progressBar;
        jsBridge = new WebViewWrapper(webView);
        // One client instance is created here; initWebSettings sets it on the WebView, and the
        // view model gets the same one below.
        webViewClient = createWebViewClient(webView, mMVVMMode);
        fileChooser = new FileChooser(this);
        // When the view model is null, it never receives the bridge or the client.
        if (mMVVMMode != null) mMVVMMode.bindWebView(jsBridge, webViewClient);
        mNavigationBar = (TitleNavBar) mViewDataBinding.rootLayout.getNavigationBar();
        ImageView view = (ImageView) mNavigationBar.findView(ViewIdConstants.ivRight);
        // The right-hand icon becomes a reload button that reloads only when checkNetIsUsed
        // returns true.
        if (showRefreshButton()) {
            view.setImageDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_refresh));
            view.setOnClickListener(v -> {
                if (checkNetIsUsed()) {
                    webView.reload();
                }
            });
        } else {
            // INVISIBLE hides the icon but keeps its space in the bar.
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result reaches the file chooser after the base class has handled it.
        fileChooser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Example: with isGoBack true and two pages visited, back returns to the first page. On
        // the first page, or with isGoBack false, the activity's default back handling runs.
        if (goBackEnabled && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setTranslucentStatus(boolean flag) {
        // Ignores flag and always passes false to the base implementation.
        super.setTranslucentStatus(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
