/*
 * Forwards the single-string result of CertOperationUtil.decrypt. notifySuper decides whether the
 * base observer's error handlers run before this class closes the dialog and reports the message.
 * Success forwards the value and leaves the dialog open.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.util.error.ErrorMessages;

import face.model.CallbackBean;

final class StringCallback extends DefaultCertObserver<String> {
    final ResultCallback callback;
    /**
     * Taken from decrypt's needDismissProgress argument. When it is false, both error paths skip
     * the base class.
     */
    final boolean notifySuper;
    final PageLoadManager progress;

    StringCallback(PageLoadManager progress, ResultCallback callback, boolean notifySuper, PageLoadManager pageLoadManager) {
        super(progress);
        this.callback = callback;
        this.notifySuper = notifySuper;
        this.progress = pageLoadManager;
    }

    @Override
    public void onServerError(CallbackBean<String> data) {
        // The base handler runs before the dialog is closed, so its effects come first.
        if (this.notifySuper) {
            super.onServerError(data);
        }
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(ErrorMessages.fromResponse(data));
        }
    }

    @Override
    public void onSuccess(String data) {
        if (this.callback != null) {
            this.callback.onSuccess(data);
        }
    }

    @Override
    public void onFailure(Throwable e, String error) {
        // The same flag guards the failure path, keeping both error paths consistent.
        if (this.notifySuper) {
            super.onFailure(e, error);
        }
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }
}
