package com.selvabex.modulecertificate.apply;

import android.graphics.Bitmap;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

/**
 * Passes a loaded signature bitmap to AuthorizePresenter2; a failure is only shown as an error.
 */
class BitmapLoadCallback implements ResultCallback<Bitmap> {

    final AuthorizePresenter2 owner;

    BitmapLoadCallback(AuthorizePresenter2 owner) {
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
