/*
 * Fills the identity form from a face-verification result, putting the ID number into nameInput
 * and the name into idCardInput; this is the same field pairing that IdentityVerifyPresenter reads
 * back in validateInput. Errors go to CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.responsemodel.facelive.IdentityResponseBean;
import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class IdentityCallback implements ResultCallback<IdentityResponseBean> {
    final IdentityVerifyPresenter presenter;

    IdentityCallback(IdentityVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdentityResponseBean result) {
        presenter.binding.nameInput.setText(result.getIdNumber());
        presenter.binding.idCardInput.setText(result.getName());
    }

    @Override
    public void onError(String message) {
        CallbackUtils.showError(this, message);
    }
}
