/*
 * Passes the encrypted-value list from checkEncrypted to a ResultCallback. Unlike
 * EncryptedListCallback, neither error path calls the base observer. A server error or failure
 * sets the dialog to auto-dismiss and closes it. A server error then reports the
 * ErrorMessages.fromResponse text, and a failure reports its own message. Success forwards the
 * list as is.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.util.error.ErrorMessages;

import face.model.CallbackBean;

import java.util.List;

final class EncryptedListCallbackAlt extends DefaultCertObserver<List<ScanEncryptBean.EncryptedValueBean>> {
    final ResultCallback callback;
    final PageLoadManager progress;

    EncryptedListCallbackAlt(PageLoadManager progress, ResultCallback callback, PageLoadManager pageLoadManager) {
        super(progress);
        this.callback = callback;
        this.progress = pageLoadManager;
    }

    @Override
    public void onServerError(CallbackBean<List<ScanEncryptBean.EncryptedValueBean>> data) {
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(ErrorMessages.fromResponse(data));
        }
    }

    @Override
    public void onFailure(Throwable e, String error) {
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }

    @Override
    public void onSuccess(List<ScanEncryptBean.EncryptedValueBean> data) {
        if (this.callback != null) {
            this.callback.onSuccess(data);
        }
    }
}
