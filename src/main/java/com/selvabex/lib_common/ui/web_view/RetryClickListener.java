/*
 * Click listener for the activity's retry button; it only calls the subclass's retryLoad.
 */
package com.selvabex.lib_common.ui.web_view;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BaseWebViewActivity activity;

    RetryClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.retryLoad();
    }
}
