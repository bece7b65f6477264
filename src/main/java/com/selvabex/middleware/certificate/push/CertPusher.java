/*
 * Connects the password keyboard dialog to the PIN check. Each submitted password runs
 * CertOperationManager.checkPin against the stored CertService, bound to the given context's
 * lifecycle, and a CertPushCallback handles the result. The fields are package-private so that
 * callback can cancel the dialog, notify the listener and refresh the certificate.
 */
package com.selvabex.middleware.certificate.push;

import android.content.Context;

import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.middleware.d.SimpleCertCallback;
import com.selvabex.middleware.d.a.a.PasswordInputListener;
import com.selvabex.middleware.d.a.a.PasswordKeyboardDialog;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import face.api.CertService;

/**
 * 密钥输入对话框监听器
 */
class CertPusher implements PasswordInputListener {

    final CertOperationManager pusher;
    final CertService dataSource;
    final Context context;
    final SimpleCertCallback listener;
    final PasswordKeyboardDialog certStore;
    final CertItemResponseBean certItem;
    final boolean forceUpdate;

    CertPusher( CertOperationManager pusher, CertService dataSource,
                       Context context, SimpleCertCallback listener,
                       PasswordKeyboardDialog certStore,
                       CertItemResponseBean certItem,
                       boolean forceUpdate) {
        this.pusher = pusher;
        this.dataSource = dataSource;
        this.context = context;
        this.listener = listener;
        this.certStore = certStore;
        this.certItem = certItem;
        this.forceUpdate = forceUpdate;
    }

    /**
     * Whenever the dialog reports dismissal, the flow ends through listener.onFinish, separately
     * from any PIN result.
     */
    @Override public void onDismiss() {
        listener.onFinish();
    }

    /**
     * Each input starts its own request and its own observer.
     */
    @Override public void onPasswordInput(String pass) {
        pusher.checkPin(dataSource, pass)
                .compose(SchedulerTransformer.bindToLifecycle(context))
                .subscribe(new CertPushCallback(this, pass));
    }
}
