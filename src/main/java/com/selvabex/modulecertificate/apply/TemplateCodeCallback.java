package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.dialog.pin.PinParams2;
import com.selvabex.middleware.callback.TwoStepAdapter;

/**
 * ==============================================================
 * 说明：用户证书交互回调
 */
class TemplateCodeCallback extends TwoStepAdapter<PinParams2> {
    final ApplyPersonCertPresenter owner;

    TemplateCodeCallback(ApplyPersonCertPresenter owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onStep(PinParams2 data) {
        owner.validateIdCard(data.getPin());
    }
}
