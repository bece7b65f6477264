/*
 * Relays a page result to ApplyPersonCertPresenter: success continues with loadTemplate, while
 * errors and warnings both go to showErrorMessage, so a warning does not reach loadTemplate.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.PageCallback;

/**
 * ==============================================================
 * 说明：申请进度回调
 */
class ApplyProgressCallback implements PageCallback<String> {
    final ApplyPersonCertPresenter owner;

    ApplyProgressCallback(ApplyPersonCertPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPageError(int code, String msg) {
        owner.showErrorMessage(code, msg);
    }

    @Override
    public void onSuccess(String bean) {
        owner.loadTemplate();
    }

    @Override
    public void onPageWarning(int code, String msg) {
        owner.showErrorMessage(code, msg);
    }
}
