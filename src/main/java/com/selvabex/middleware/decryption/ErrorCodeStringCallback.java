/*
 * Receives the encryptData result for checkCertificate, whether it is called directly or as the
 * second step of decryptAndReencode. A server error closes the dialog and is reported by its code
 * alone rather than by the response text. A failure closes the dialog and passes its message
 * through, and success forwards the string unchanged.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.util.error.ErrorMessages;

import face.model.CallbackBean;

final class ErrorCodeStringCallback extends DefaultCertObserver<String> {
    final ResultCallback callback;
    final PageLoadManager progress;

    ErrorCodeStringCallback(PageLoadManager progress, ResultCallback callback, PageLoadManager pageLoadManager) {
        super(progress);
        this.callback = callback;
        this.progress = pageLoadManager;
    }

    @Override
    public void onServerError(CallbackBean<String> data) {
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            // Error code 100049 has its own message; every other server error gets the default one
            if (data.getCode() == 100049) {
                this.callback.onError(ErrorMessages.getCodeSpecificMessage());
            } else {
                this.callback.onError(ErrorMessages.getDefaultMessage());
            }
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
        if (this.progress != null) {
            this.progress.setAutoDismiss(true);
            this.progress.dismissLoadingDialog();
        }
        if (this.callback != null) {
            this.callback.onError(error);
        }
    }
}
