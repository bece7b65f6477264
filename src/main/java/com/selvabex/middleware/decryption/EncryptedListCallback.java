/*
 * Passes the encrypted-value list from queryEncrypted to a ResultCallback. On a server error, the
 * base observer's handler runs first. The dialog is then set to auto-dismiss and closed, and the
 * message built by ErrorMessages.fromResponse is reported. Failures skip the base handler and pass
 * their message unchanged. Success forwards the list without touching the dialog.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanEncryptBean;
import com.selvabex.middleware.util.error.ErrorMessages;

import face.model.CallbackBean;

import java.util.List;

final class EncryptedListCallback extends DefaultCertObserver<List<ScanEncryptBean.EncryptedValueBean>> {
    final ResultCallback callback;
    /**
     * In CertOperationUtil this is the same object given to the base constructor.
     */
    final PageLoadManager progress;

    EncryptedListCallback(PageLoadManager progress, ResultCallback callback, PageLoadManager pageLoadManager) {
        super(progress);
        this.callback = callback;
        this.progress = pageLoadManager;
    }

    @Override
    public void onServerError(CallbackBean<List<ScanEncryptBean.EncryptedValueBean>> data) {
        super.onServerError(data);
        if (this.progress != null) {
            // Auto-dismiss is switched on before the dialog is closed, both here and in the
            // failure path.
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
