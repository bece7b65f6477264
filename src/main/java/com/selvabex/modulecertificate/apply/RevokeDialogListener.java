package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;

/**
 * Retry dialog listener for updates; the first step restarts through initRecycler.
 */
class RevokeDialogListener implements TwoStepListener {
    final CertUpdateActivity2 outer;

    RevokeDialogListener(CertUpdateActivity2 certUpdateActivity2) {
        this.outer = certUpdateActivity2;
    }

    @Override
    public void onFirstStep() {
        this.outer.initRecycler();
    }

    @Override
    public void onSecondStep() {
    }
}
