/*
 * Routes WebView chrome events into a BaseWebViewActivity. Load progress drives the activity's
 * progress bar, page titles go to its navigation bar, and file-picker requests go to its
 * FileChooser.
 */
package com.selvabex.lib_common.ui.web_view;

import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ActivityWebChromeClient extends WebChromeClient {
    final BaseWebViewActivity activity;

    ActivityWebChromeClient(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
        // At 100 the page has finished loading, so the bar is removed from the layout.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.mNavigationBar.updateTitle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells WebView the app now owns filePathCallback, which must later receive
        // the picked URIs or null. The activity forwards activity results to the chooser for this.
        activity.fileChooser.setFilePathCallback(filePathCallback);
        activity.fileChooser.openChooser();
        return true;
    }
}
