/*
 * Confirm listener for the revoke-certificate dialog: its first step opens the certificate list
 * for the stored certificate code with the revoke button shown, and its second step does nothing.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.callback.TwoStepListener;

class RevokeConfirmCallback implements TwoStepListener {
    final AccountCancelPresenter presenter;
    final String certCode;

    RevokeConfirmCallback(AccountCancelPresenter presenter, String certCode) {
        this.presenter = presenter;
        this.certCode = certCode;
    }

    @Override
    public void onFirstStep() {
        presenter.openCertificateList(certCode);
    }

    @Override
    public void onSecondStep() {

    }
}
