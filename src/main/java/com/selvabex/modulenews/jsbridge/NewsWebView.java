/*
 * Bridge host for a WebView inside a BaseActivity. The constructor takes the activity from the
 * WebView's context, turns on logging and registers eight named handlers. Each handler gets this
 * instance, so it can reach the activity, the payment service and buildResponse. A NoOpJsCallback
 * goes to the parent constructor, and both overrides simply defer to the parent.
 */
package com.selvabex.modulenews.jsbridge;

import android.webkit.WebView;

import app.payment.PaymentService;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;

public class NewsWebView extends JsBridgeHost {

    BaseActivity activity;
    /**
     * Shared by every handler; OrderPayCallback passes payment requests to it.
     */
    final PaymentService payHandler = new PaymentService();

    public NewsWebView(WebView webView) {
        super(webView, new NoOpJsCallback());
        // Precondition: the WebView must have been created with a BaseActivity as its context, or
        // this cast throws ClassCastException.
        activity = (BaseActivity) webView.getContext();
        enableLogging();
        //注册与js交互户
        registerHandler("login", new LoginJsCallback(this));
        registerHandler("jumpNativePager", new JumpNativePagerCallback(this));
        registerHandler("jumpToLoginPager", new JumpToLoginPagerCallback(this));
        registerHandler("forward", new ForwardCallback(this));
        registerHandler("getLoginToken", new LoginTokenCallback(this));
        registerHandler("orderPay", new OrderPayCallback(this));
        registerHandler("closeCurrentPager", new CloseCurrentPagerCallback(this));
        registerHandler("testObjcCallback", new TestObjcCallback(this));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
