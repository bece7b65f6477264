/*
 * Handles the result of a page step for CertRevokePresenter. Success continues the revoke through
 * owner.revokeCertByToken(true). Errors and warnings both show the same error dialog on the
 * owner's activity, with text like "404:message", so a warning cannot be told apart from an error.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.PageCallback;

import com.selvabex.middleware.utils.DialogUtils;

class RevokeFaceResultCallback implements PageCallback<String> {
    final CertRevokePresenter owner;

    RevokeFaceResultCallback(CertRevokePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPageError(int s, String message) {
        DialogUtils.showErrorMessage(owner.activity, s + ":" + message);
    }

    @Override
    public void onSuccess(String t) {
        owner.revokeCertByToken(true);
    }

    @Override
    public void onPageWarning(int s, String message) {
        DialogUtils.showErrorMessage(owner.activity, s + ":" + message);
    }
}
