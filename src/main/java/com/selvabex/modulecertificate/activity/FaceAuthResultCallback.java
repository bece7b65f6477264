/*
 * Passes a string result from face authentication to the RealNameAuthPresenter held by
 * FaceAuthActivity: a success goes to validateVerCode, and an error message goes to
 * CallbackUtils.showError.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.modulecertificate.apply.RealNameAuthPresenter;

class FaceAuthResultCallback implements ResultCallback<String> {
    final FaceAuthActivity activity;

    FaceAuthResultCallback(FaceAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        CallbackUtils.showError(this, message);
    }

    @Override
    public void onSuccess(String result) {
        ((RealNameAuthPresenter) this.activity.mMVVMMode).validateVerCode(result);
    }
}
