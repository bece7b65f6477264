/*
 * Passes the string list from queryList to a ResultCallback. A server error runs the base
 * observer's handler, closes the dialog with auto-dismiss on, and reports the
 * ErrorMessages.fromResponse text. A failure closes the dialog and passes its message through
 * without calling the base class. Success forwards the list.
 */
package com.selvabex.middleware.decryption;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.d.DefaultCertObserver;
import com.selvabex.middleware.util.error.ErrorMessages;

import face.model.CallbackBean;

import java.util.List;

final class StringListCallback extends DefaultCertObserver<List<String>> {
    final ResultCallback callback;
    final PageLoadManager progress;

    StringListCallback(PageLoadManager progress, ResultCallback callback, PageLoadManager pageLoadManager) {
        super(progress);
        this.callback = callback;
        this.progress = pageLoadManager;
    }

    @Override
    public void onServerError(CallbackBean<List<String>> data) {
        // Runs before the local dialog handling.
        super.onServerError(data);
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
    public void onSuccess(List<String> data) {
        if (this.callback != null) {
            this.callback.onSuccess(data);
        }
    }
}
