/*
 * Adapts a two-step listener onto CertRenewPresenter: the first step calls its hasAuthorizeCode,
 * and the second step does nothing.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.TwoStepListener;

class ApplyCallbackAdapter implements TwoStepListener {
    final CertRenewPresenter owner;

    ApplyCallbackAdapter(CertRenewPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstStep() {
        owner.hasAuthorizeCode();
    }

    @Override
    public void onSecondStep() {

    }
}
