/*
 * Two-step adapter whose step result, a signature bitmap, goes straight to the owning
 * SignAuthPresenter's onSignatureImage.
 */
package com.selvabex.modulecertificate.apply;

import android.graphics.Bitmap;

import com.selvabex.middleware.callback.TwoStepAdapter;

class BitmapCallback extends TwoStepAdapter<Bitmap> {

    final SignAuthPresenter owner;

    BitmapCallback(SignAuthPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onStep(Bitmap data) {
        owner.onSignatureImage(data);
    }
}
