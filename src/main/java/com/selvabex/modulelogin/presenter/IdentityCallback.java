/*
 * Receives the result of the face identity check started by RegisterPresenter.validateVerCode and
 * copies the returned ID number and name into the registration form's fields; an error message is
 * handed to CallbackUtils.showError.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.responsemodel.facelive.IdentityResponseBean;

class IdentityCallback implements ResultCallback<IdentityResponseBean> {
    final RegisterPresenter presenter;

    IdentityCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(IdentityResponseBean data) {
        presenter.binding.inputIdCardNo.setText(data.getIdNumber());
        presenter.binding.inputRealName.setText(data.getName());
    }

    @Override
    public void onError(String message) {
        CallbackUtils.showError(this, message);
    }
}
