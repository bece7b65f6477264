/*
 * Drives a BaseWebViewFragment's progress bar from WebView load progress and hides the bar at 100.
 * Titles go only to the default handler, so the fragment's title bar is not updated from here.
 */
package com.selvabex.lib_common.ui.web_view;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FragmentWebChromeClient extends WebChromeClient {
    final BaseWebViewFragment fragment;

    FragmentWebChromeClient(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        fragment.progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            fragment.progressBar.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
    }
}
