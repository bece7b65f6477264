/*
 * Two-step listener for SignAuthPresenter. On the first step it copies the cert manager's current
 * certificate into certItem and that certificate's certUser into certId. The second step does
 * nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;
import com.selvabex.middleware.certificate.push.CertManager;

class CertUserInfoCallback implements TwoStepListener {

    final SignAuthPresenter owner;

    CertUserInfoCallback(SignAuthPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstStep() {
        owner.certId = CertManager.getInstance().getCurrentCert().getCertUser();
        owner.certItem = CertManager.getInstance().getCurrentCert();
    }

    @Override
    public void onSecondStep() {
    }
}
