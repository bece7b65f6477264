/*
 * Receives a String result on behalf of RegisterFragment. Success passes the data to that
 * fragment's presenter, cast to RegisterPresenter, for validateVerCode. An error goes to
 * CallbackUtils.showError together with this callback.
 */
package com.selvabex.modulelogin.view;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.modulelogin.presenter.RegisterPresenter;

class LoginResultCallback implements ResultCallback<String> {

    final RegisterFragment presenter;

    LoginResultCallback(RegisterFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String error) {
        CallbackUtils.showError(this, error);
    }

    /**
     * The cast throws ClassCastException if the fragment's presenter is not a RegisterPresenter.
     */
    @Override
    public void onSuccess(String data) {
        ((RegisterPresenter) presenter.presenter).validateVerCode(data);
    }
}
