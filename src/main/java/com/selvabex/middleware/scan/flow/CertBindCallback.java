/*
 * Relays the certificate dialog's first step to the presenter, which then uses the current
 * certificate for the list callback's pending action.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.callback.TwoStepListener;

/*package-local*/ class CertBindCallback implements TwoStepListener {
    final CertListCallback host;

    CertBindCallback(CertListCallback host) {
        this.host = host;
    }

    @Override
    public void onFirstStep() {
        host.owner.useCurrentCert(host.pendingAction);
    }

    @Override
    public void onSecondStep() {

    }
}
