/*
 * Listener for the retry error dialog that CertRevokePresenter.applyResultFlag shows: its first
 * step runs pushRevocation again, and its second step does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;

class CancelDialogListener implements TwoStepListener {
    final CertRevokePresenter owner;

    CancelDialogListener(CertRevokePresenter certRevokePresenter) {
        this.owner = certRevokePresenter;
    }

    @Override
    public void onFirstStep() {
        this.owner.pushRevocation();
    }

    @Override
    public void onSecondStep() {
    }
}
