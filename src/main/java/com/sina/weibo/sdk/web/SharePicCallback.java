/*
 * Receives the picture upload result for a share page. On failure it reports "pic upload error"
 * through the activity's web view client and finishes the activity. On success it may load the
 * request URL.
 */
package com.sina.weibo.sdk.web;

import com.sina.weibo.sdk.util.SdkLogger;
import com.sina.weibo.sdk.web.upload.PicUploader;

class SharePicCallback implements PicUploader.UploadListener {
    final WeiboSdkWebActivity activity;

    SharePicCallback(WeiboSdkWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onException(String str) {
        SdkLogger.log("Share", "WebActivity.sharePic.onException()");
        activity.webViewClient.onResult(activity, "pic upload error");
        activity.finish();
    }

    @Override
    public void onComplete(String str) {
        SdkLogger.log("Share", "WebActivity.sharePic.onComplete()");
        // The page URL loads only after the upload completes, and only when shouldLoadUrl accepts
        // it. Otherwise nothing happens here.
        if (activity.shouldLoadUrl(activity.requestData.getUrl())) {
            activity.webView.loadUrl(activity.requestData.getUrl());
        }
    }
}
