/*
 * Receives the certificate apply reason and stores it in the owner's enterpriseInfo before calling
 * checkAndSubmit, so the reason is already set when the check runs. Errors are shown through
 * CallbackUtils.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class OrgFieldCallback implements ResultCallback<String> {

    final BaseCertApplyPresenter owner;

    OrgFieldCallback(BaseCertApplyPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(String error) {
        CallbackUtils.showError(this, error);
    }

    @Override
    public void onSuccess(String applyReason) {
        owner.enterpriseInfo.setCertApplyReason(applyReason);
        owner.checkAndSubmit();
    }
}
