/*
 * Page callback for CertRenewPresenter. Success calls checkOfflinePolicy with an empty string,
 * while errors and warnings both show a "code:message" dialog; for example, code 500 with "x"
 * shows "500:x".
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.PageCallback;
import com.selvabex.middleware.utils.DialogUtils;

class LoggingCallback implements PageCallback<String> {
    final CertRenewPresenter owner;

    LoggingCallback(CertRenewPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPageError(int code, String msg) {
        DialogUtils.showErrorMessage(owner.activity, code+":"+msg);
    }

    @Override
    public void onSuccess(String bean) {
        owner.checkOfflinePolicy("");
    }

    @Override
    public void onPageWarning(int code, String msg) {
        DialogUtils.showErrorMessage(owner.activity, code+":"+msg);
    }
}
