/*
 * Reports a page request's outcome for CertUnlockPresenter. Success ignores the string and calls
 * createPushBody. Errors and warnings alike show an error dialog with the text "code:message", so
 * code 500 and message "busy" give "500:busy".
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.PageCallback;
import com.selvabex.middleware.utils.DialogUtils;

class ToastResultCallback implements PageCallback<String> {
    final CertUnlockPresenter owner;

    ToastResultCallback(CertUnlockPresenter unlockPresenter) {
        this.owner = unlockPresenter;
    }

    @Override
    public void onPageError(int i, String str) {
        DialogUtils.showErrorMessage(owner.activity, (i + ":") + str);
    }

    @Override
    public void onSuccess(String str) {
        owner.createPushBody();
    }

    @Override
    public void onPageWarning(int i, String str) {
        DialogUtils.showErrorMessage(owner.activity, (i + ":") + str);
    }
}
