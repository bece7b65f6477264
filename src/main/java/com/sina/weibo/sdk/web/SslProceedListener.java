package com.sina.weibo.sdk.web;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

// Continues loading despite the SSL error once the user confirms in the dialog.
class SslProceedListener implements DialogInterface.OnClickListener {
    final WeiboSdkWebActivity activity;
    final SslErrorHandler handler;

    SslProceedListener(WeiboSdkWebActivity activity, SslErrorHandler sslErrorHandler) {
        this.activity = activity;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Every click routed here resumes the load. The button and the dialog are ignored.
        handler.proceed();
    }
}
