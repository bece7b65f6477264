/*
 * Two-step dialog listener for CertUpdatePresenter: the first step calls its initRecycler, and the
 * second step does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;

class RevokeDialogListener implements TwoStepListener {
    final CertUpdatePresenter outer;

    RevokeDialogListener(CertUpdatePresenter certUpdatePresenter) {
        this.outer = certUpdatePresenter;
    }

    @Override
    public void onFirstStep() {
        this.outer.initRecycler();
    }

    @Override
    public void onSecondStep() {
    }
}
