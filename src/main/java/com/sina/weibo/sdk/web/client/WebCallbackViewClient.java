/*
 * Extends the base client by forwarding page-start, page-finish and load-error events to the
 * WebPageCallback. Each event first runs the default WebView handling. Both error overloads reach
 * the same callback method, with an error code, a description and the failing URL, so the callback
 * needs only one error handler.
 */
package com.sina.weibo.sdk.web.client;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.sina.weibo.sdk.web.WebPageCallback;
import com.sina.weibo.sdk.web.upload.PicUploader;

public class WebCallbackViewClient extends BaseWebViewClient {
    public WebCallbackViewClient(WebPageCallback webPageCallback, PicUploader picUploader) {
        super(webPageCallback, picUploader);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Super runs first, so the default handling finishes before the callback sees the event.
        super.onPageFinished(webView, str);
        if (pageCallback != null) {
            pageCallback.onPageFinished(webView, str);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (pageCallback != null) {
            pageCallback.onPageStarted(webView, str, bitmap);
        }
    }

    @Override
    public void onReceivedError(WebView webView, int i, String str, String str2) {
        super.onReceivedError(webView, i, str, str2);
        if (pageCallback != null) {
            pageCallback.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (pageCallback != null) {
            // Turns the request-based error into the older shape: the numeric code, the
            // description as a string, and the request URL as a string.
            pageCallback.onReceivedError(webView, webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
        }
    }
}
