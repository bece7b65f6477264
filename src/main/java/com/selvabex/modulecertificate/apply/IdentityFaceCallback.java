/*
 * Turns the face-result page callbacks into identity checks: success calls verifyIdentity with
 * isFace true, a page error calls it with isFace false and the error text as hint, and a warning
 * shows an error dialog reading id:text.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.PageCallback;
import com.selvabex.middleware.utils.DialogUtils;

class IdentityFaceCallback implements PageCallback<String> {
    final IdentityVerifyPresenter presenter;

    IdentityFaceCallback(IdentityVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageError(int code, String s) {
        presenter.verifyIdentity(false, s);
    }

    @Override
    public void onSuccess(String s) {
        presenter.verifyIdentity(true, s);
    }

    @Override
    public void onPageWarning(int id, String text) {
        DialogUtils.showErrorMessage(presenter.activity, id+":"+text);
    }
}
