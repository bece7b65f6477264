/*
 * Two-step adapter whose overridden step takes the verified PIN from its data and passes it to
 * ApplyPersonCertPresenter.validateIdCard.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.dialog.pin.VerifiedPin;
import com.selvabex.middleware.callback.TwoStepAdapter;

/**
 * ==============================================================
 * 说明：用户证书交互回调
 */
class TemplateCodeCallback extends TwoStepAdapter<VerifiedPin> {
    final ApplyPersonCertPresenter owner;

    TemplateCodeCallback(ApplyPersonCertPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStep(VerifiedPin data) {
        owner.validateIdCard(data.getPin());
    }
}
