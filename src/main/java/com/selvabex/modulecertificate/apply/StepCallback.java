/*
 * Revoke step callback: success goes on to createPushBody, while an error still moves to
 * pushRevocation, so a failure here does not end the revocation.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.ResultCallback;

class StepCallback implements ResultCallback<String> {

    final CertRevokePresenter presenter;

    StepCallback(CertRevokePresenter outer) {
        this.presenter = outer;
    }

    @Override
    public void onError(String message) {
        presenter.pushRevocation();
    }

    @Override
    public void onSuccess(String result) {
        presenter.createPushBody();
    }

}
