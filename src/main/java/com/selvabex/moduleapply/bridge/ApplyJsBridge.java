/*
 * JavaScript bridge for the module's web views. The constructor takes the host activity from the
 * web view's context, turns on logging and registers one handler per message name. Each handler
 * keeps a reference back to this bridge to reach the activity, the payment service or
 * buildResponse. NoOpHandler is passed to the base constructor along with the web view and the
 * presenter.
 */
package com.selvabex.moduleapply.bridge;

import android.webkit.WebView;

import app.payment.PaymentService;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.ui.web_view.JsBridgeHost;
import com.selvabex.moduleapply.presenter.ModulePresenter;

/**
 * Describe: JS bridge implementation for apply module WebView.
 *
 * <p>Registers handlers for native communication (login, payment, navigation, etc.).</p>
 */
public class ApplyJsBridge extends JsBridgeHost<ModulePresenter> {

    /**
     * Set once in the constructor; handlers use it to finish the page, open routes and show
     * dialogs.
     */
    BaseActivity activity;
    /**
     * One PaymentService per bridge, shared by every orderPay message.
     */
    final PaymentService payment = new PaymentService();

    public ApplyJsBridge(WebView webView, ModulePresenter presenter) {
        super(webView, new NoOpHandler(), presenter);
        // The web view must be created with a BaseActivity context; any other context makes this
        // cast throw ClassCastException.
        activity = (BaseActivity) webView.getContext();
        enableLogging();
        registerHandler("login", new LoginHandler(this));
        registerHandler("jumpNativePager", new JumpNativePageHandler(this));
        registerHandler("jumpToLoginPager", new JumpToLoginHandler(this));
        registerHandler("forward", new ForwardHandler(this));
        registerHandler("getLoginToken", new LoginTokenHandler(this));
        registerHandler("orderPay", new OrderPayHandler(this));
        registerHandler("closeCurrentPager", new ClosePageHandler(this));
        registerHandler("testObjcCallback", new TestCallbackHandler(this));
        registerHandler("getDeviceId", new DeviceIdHandler(this));
        registerHandler("operationCertMethod", new CertMethodHandler(this));
        registerHandler("showHandSignDialog", new HandSignHandler(this));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
