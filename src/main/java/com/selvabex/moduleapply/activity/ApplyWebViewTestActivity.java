/*
 * Standalone activity that hosts a plain WebView with no JavaScript bridge. onCreate sets the
 * layout, makes the status bar transparent with dark-mode icons, finds the web view and then calls
 * setupWebView. setupWebView configures the settings, installs ApplyWebChromeClient and loads a
 * fixed page.
 */
package com.selvabex.moduleapply.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.util.statusbar.StatusBarUtils;

import com.selvabex.moduleapply.R;

public class ApplyWebViewTestActivity extends AppCompatActivity {

    private WebView webView;

    /**
     * true selects StatusBarUtils.setLightMode; false selects setDarkMode.
     */
    protected void initToolBar(boolean isLightMode) {
        if (isLightMode) {
            StatusBarUtils.setLightMode(this);
        }else {
            StatusBarUtils.setDarkMode(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        StatusBarUtils.setTransparent(this);
        initToolBar(false);
        // The field must be set before setupWebView runs, because that method reads it straight
        // away; if the order is reversed, the call throws NullPointerException.
        webView = findViewById(R.id.webView);
        setupWebView();
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        // 允许 JS 自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置布局方式
        webSettings.setUseWideViewPort(true);

        // 是否阻塞网络加载
        webSettings.setBlockNetworkLoads(false);

        // 设置 webview 是否支持开启本地DOM存储
        webSettings.setDomStorageEnabled(true);

        // 是否自动加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // Pages are always loaded from the network, never from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // On API 19 and later this value is overwritten with TEXT_AUTOSIZING further down.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 不显示缩放控件
        webSettings.setDisplayZoomControls(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 是否支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 设置文本编码
        webSettings.setDefaultTextEncodingName("utf-8");

        // 是否阻塞图片加载
        webSettings.setBlockNetworkImage(false);

        // setMixedContentMode only exists from API 21, hence the version check; this mode lets a
        // secure page load content from any origin.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 设置字体调整
        int version = Build.VERSION.SDK_INT;
        // On API 19 and later, TEXT_AUTOSIZING replaces SINGLE_COLUMN; older versions keep
        // SINGLE_COLUMN with the text zoom fixed at 100 percent.
        if (version >= 19) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setTextZoom(100);
        }

        webSettings.setDomStorageEnabled(true);
        // The app cache is capped at 1024 * 1024 * 8 = 8,388,608 bytes and stored in the
        // application's cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);



        webView.setWebChromeClient( new ApplyWebChromeClient(this));

        // 加载H5页面的 URL
        String url = "https://esign.example:61105/order_bill_transfer_create.html?id=2489";
        // Loading starts only after every setting and the chrome client are in place.
        webView.loadUrl(url);
    }

}
