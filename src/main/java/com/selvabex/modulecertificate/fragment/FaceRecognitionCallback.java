/*
 * Adapts an identity-verification result to the fragment's presenter. A success string goes to
 * validateVerCode, and an error is shown through CallbackUtils with this callback as the source.
 */
package com.selvabex.modulecertificate.fragment;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class FaceRecognitionCallback implements ResultCallback<String> {

    final FaceRecognitionFragment fragment;

    FaceRecognitionCallback(FaceRecognitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String from) {
        fragment.presenter.validateVerCode(from);
    }

    @Override
    public void onError(String error) {
        CallbackUtils.showError(this, error);
    }
}
