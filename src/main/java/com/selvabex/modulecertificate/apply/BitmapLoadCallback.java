package com.selvabex.modulecertificate.apply;

import android.graphics.Bitmap;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * Passes a loaded signature bitmap to SignAuthPresenter; a failure is only shown as an error.
 */
class BitmapLoadCallback implements ResultCallback<Bitmap> {

    final SignAuthPresenter owner;

    BitmapLoadCallback(SignAuthPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Bitmap data) {
        owner.onSignatureImage(data);
    }

    @Override
    public void onError(String error) {
        // Nothing is set on error, so the presenter keeps its previous bitmap.
        CallbackUtils.showError(this, error);
    }
}
