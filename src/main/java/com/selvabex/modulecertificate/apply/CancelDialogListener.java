package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;

/**
 * Retry dialog listener; the first step retries the attribute fetch, the second does nothing.
 */
class CancelDialogListener implements TwoStepListener {
    final CertRevokeActivity2 owner;

    CancelDialogListener(CertRevokeActivity2 certRevokeActivity2) {
        this.owner = certRevokeActivity2;
    }

    @Override
    public void onFirstStep() {
        this.owner.pushRevocation();
    }

    @Override
    public void onSecondStep() {
    }
}
