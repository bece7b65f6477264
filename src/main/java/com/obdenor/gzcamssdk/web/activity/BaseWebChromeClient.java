/*
 * Chrome client that feeds WebView events back into BaseWebViewActivity. Load progress drives the
 * progress bar, and the page title fills the title view. A file-chooser request is handed to the
 * activity's FileChooserHandler before camera and storage permissions are requested.
 */
package com.obdenor.gzcamssdk.web.activity;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class BaseWebChromeClient extends WebChromeClient {
    final BaseWebViewActivity activity;
    BaseWebChromeClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        this.activity.progressBar.setProgress(progress);
        // The bar is set to GONE at 100, and nothing in these files makes it visible again, so a
        // later page load shows no bar.
        if (progress == 100) {
            this.activity.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(webView, progress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        this.activity.titleView.setText(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        this.activity.fileChooser.setFilePathCallback(valueCallback);
        this.activity.requestCameraAndStoragePermissions();
        // Returning true tells WebView that the callback is kept and will be answered later, so it
        // must not be dropped.
        return true;
    }
}
