/*
 * Fingerprint callback for FingerprintPresenter: a successful match calls requestFingerprintOpen
 * on it, while errors and the add-fingerprint prompt are ignored.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.fingerprint.FingerprintCallback;

class NavigationListener implements FingerprintCallback {
    final FingerprintPresenter presenter;

    NavigationListener(FingerprintPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess() {
        presenter.requestFingerprintOpen();
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onAddFingerprint() {

    }
}
