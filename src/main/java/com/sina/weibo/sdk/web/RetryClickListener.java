/*
 * Handles a tap on the retry control by reloading the web view from a cleared state.
 */
package com.sina.weibo.sdk.web;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final WeiboSdkWebActivity activity;

    RetryClickListener(WeiboSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The counter is zeroed before resetState and reload, so the reload starts counting
        // retries from zero.
        activity.retryCount = 0;
        activity.resetState();
        activity.webView.reload();
    }
}
