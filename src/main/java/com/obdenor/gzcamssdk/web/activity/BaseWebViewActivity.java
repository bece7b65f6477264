/*
 * Hosts a WebView for a URL passed in the intent, with a title bar, a progress bar and a
 * JavaScript bridge. onCreate runs initData, initView and configureWebView in that order. initData
 * reads the extras and builds the file chooser, initView finds the views and creates the bridge
 * client, and configureWebView applies the settings, attaches both clients and loads the page. The
 * back key and the arrow button share one path, which may ask the page through the isAllowClose
 * bridge handler whether it may close. Load callbacks set pageFinished, which decides whether that
 * question is asked.
 */
package com.obdenor.gzcamssdk.web.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import lib.cert.sdk.R;
import com.selvabex.lib_common.base.manager.ActivityStack;
import com.selvabex.lib_common.base.permission.PermissionRequest;
import app.soltetro.LogUtil;
import app.soltetro.SmfSdkManager;
import app.bridge.handler.JsBridgeClient;
import app.bridge.handler.JsBridge;
import app.bridge.filechooser.FileChooserHandler;

import org.json.JSONObject;

/**
 * 基础 Web 视图
 */
public class BaseWebViewActivity extends AppCompatActivity implements View.OnClickListener, JsBridge.PageLoadListener {

    /**
     * These fields are package-visible so that BaseWebChromeClient and WebViewCloseCallback can
     * reach the views directly.
     */
    WebView webView;
    TextView titleView;
    ProgressBar progressBar;

    private String tag;
    private String mainUrl;
    /**
     * Set in initData with a default of true, so the close check is on unless the caller's intent
     * turns it off.
     */
    private boolean closeCheckEnabled;
    /**
     * True after onLoadFinished and reset by onLoadError; it stays false until a load first
     * completes.
     */
    private boolean pageFinished;
    private boolean certManagerConfigured;
    private JsBridgeClient webClient;
    FileChooserHandler fileChooser;

    /**
     * Starts the activity from the SDK's application context. FLAG_ACTIVITY_NEW_TASK is required
     * because a non-activity context cannot start an activity without it.
     */
    public static void openUrl(String url) {
        Intent intent = new Intent(SmfSdkManager.app, BaseWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_url", url);
        SmfSdkManager.app.startActivity(intent);
    }

    /**
     * The reply goes to WebViewCloseCallback, which goes back or finishes only when the reply is
     * an empty String, so any other reply keeps the page open.
     */
    private void checkCloseAllowed() {
        JSONObject params = new JSONObject();
        webClient.callHandler("isAllowClose", params, new WebViewCloseCallback(this));
    }

    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 请求相机和存储空间权限
     */
    final void requestCameraAndStoragePermissions() {
        PermissionRequest permissionRequest = PermissionRequest.with(this);
        permissionRequest.setPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Request code 1003 marks this request when its result comes back through
        // onRequestPermissionsResult.
        permissionRequest.setRequestCode(1003);
        permissionRequest.request();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 支持 viewport 宽度设置
        webSettings.setUseWideViewPort(true);
        // 允许从网络加载资源
        webSettings.setBlockNetworkLoads(false);
        // 启用 DOM storage
        webSettings.setDomStorageEnabled(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        // 设置是否支持访问文件
        webSettings.setAllowFileAccess(true);
        // 设置是否支持变焦
        webSettings.setBuiltInZoomControls(true);
        // 设置支持缩放
        webSettings.setSupportZoom(true);
        // 设置内容自适应屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // https主页面仅兼容加载http被动资源(如图片)，http脚本不能运行并接触桥接
            this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // On KitKat and later, text autosizing replaces the SINGLE_COLUMN layout set above; older
        // versions keep SINGLE_COLUMN and fix text zoom at 100 percent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 需要根据 KITKAT 来判断
            this.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setTextZoom(100);
        }

        // setDomStorageEnabled 是 H5 DOM storage API 是否可用
        // setAppCacheEnabled 是否开启应用程序缓存的 API
        // setAppCacheMaxSize 最大缓存配额大小
        // setAppCachePath API 设置应用程序缓存的文件路径。
        // setAllowFileAccess 是否允许 WebView使用 File协议 。
        webSettings.setDomStorageEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes, an 8 MB application cache quota stored in the app's
        // cache directory set below.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = this.getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        // Both clients are attached before loadUrl, so the first page's progress, title and
        // load-finished callbacks reach this activity.
        webView.setWebViewClient(webClient);
        webView.setWebChromeClient(new BaseWebChromeClient(this));
        webView.loadUrl(mainUrl);
    }

    private void initData() {
        Intent intent = getIntent();
        // Returning early leaves tag, mainUrl and fileChooser unset and closeCheckEnabled false.
        if (intent == null) {
            return;
        }
        this.tag = BaseWebViewActivity.class.getSimpleName();
        this.mainUrl = intent.getStringExtra("main_url");
        this.closeCheckEnabled = intent.getBooleanExtra("", true);
        this.certManagerConfigured = intent.getBooleanExtra("is_config_register_operate_cert_manager_key", false);
        this.fileChooser = new FileChooserHandler(this);
        LogUtil.log(tag, "前端跳转地址MainUrl=" + mainUrl);
    }

    private void initView() {
        this.webView = (WebView) findViewById(R.id.webView);
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        findViewById(R.id.ivArrowBack).setOnClickListener(this);
        // The bridge client must exist before configureWebView attaches it as the WebViewClient,
        // so initView has to run first.
        this.webClient = new JsBridgeClient(webView);
        webClient.setPageLoadListener(this);
    }

    @Override
    public void onLoadError(WebResourceError error) {
        this.pageFinished = false;
    }

    @Override
    public void onLoadFinished() {
        this.pageFinished = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every activity result is passed on, so the chooser can answer the callback stored by
        // onShowFileChooser.
        fileChooser.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // With the check on, a finished page is asked first; a page that failed or is still
        // loading steps back through WebView history or finishes. With the check off, the activity
        // finishes at once and ignores history.
        if (this.closeCheckEnabled) {
            if (pageFinished) {
                checkCloseAllowed();
            } else {
                goBackOrFinish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // ivArrowBack is the only view given this listener in initView, so any click here acts as
        // back.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // 添加 activity 至堆栈
        ActivityStack.getInstance().addActivity(this);
        // 这里接受参数并配置WebView
        initData();
        initView();
        configureWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This removal pairs with addActivity in onCreate, so the remaining count logged next
        // excludes this activity.
        ActivityStack.getInstance().removeActivity(BaseWebViewActivity.this);
        LogUtil.log(this.tag + "*** finishActivity ***，当前WebActivity剩余数=", ActivityStack.getInstance().getActivityCount());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequest.dispatchRequest(this, this, true, true, requestCode, permissions);
    }
}
