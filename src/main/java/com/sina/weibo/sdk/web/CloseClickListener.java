/*
 * Handles a tap on the close control by reporting a cancel to the activity's web view client and
 * then finishing the activity.
 */
package com.sina.weibo.sdk.web;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final WeiboSdkWebActivity activity;

    CloseClickListener(WeiboSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.webViewClient.onCancel();
        activity.finishActivity();
    }
}
