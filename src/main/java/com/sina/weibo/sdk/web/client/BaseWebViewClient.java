/*
 * Forms the base WebView client, which forwards SSL errors and URL-override notices to an optional
 * WebPageCallback and holds a PicUploader for subclasses. The cancel, result and intercept hooks
 * are no-op defaults that subclasses may override. The close and upload listeners call onCancel
 * and onResult on the activity's client.
 */
package com.sina.weibo.sdk.web.client;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sina.weibo.sdk.web.WebPageCallback;
import com.sina.weibo.sdk.web.upload.PicUploader;

public abstract class BaseWebViewClient extends WebViewClient {
    protected WebPageCallback pageCallback;
    protected PicUploader uploader;

    public BaseWebViewClient(WebPageCallback webPageCallback, PicUploader picUploader) {
        pageCallback = webPageCallback;
        uploader = picUploader;
    }

    /**
     * Interception is off by default. Only a subclass override turns it on.
     */
    public boolean isInterceptEnabled() {
        return false;
    }

    public void onCancel() {}

    public void onResult(Activity activity, String str) {}

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // When a callback is set, it alone handles the error. The default WebViewClient behaviour,
        // which cancels the load, applies only when no callback is set.
        if (pageCallback != null) {
            pageCallback.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    @TargetApi(24)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The callback is only notified. The return value still comes from the default
        // implementation, so the WebView goes on to load the URL itself.
        if (pageCallback != null) {
            pageCallback.onOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // This older string overload forwards in the same way as the request-object overload
        // above.
        if (pageCallback != null) {
            pageCallback.onOverrideUrlLoading(webView, str);
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }
}
