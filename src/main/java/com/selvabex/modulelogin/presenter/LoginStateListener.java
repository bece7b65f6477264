/*
 * Fingerprint callback for AccountLoginPresenter. A successful scan starts performLogin, while
 * error and add-fingerprint events are ignored.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.fingerprint.FingerprintCallback;

class LoginStateListener implements FingerprintCallback {

  final AccountLoginPresenter presenter;

  LoginStateListener(AccountLoginPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onSuccess() {
    presenter.performLogin();
  }

  @Override public void onError(int slot) {

  }

  @Override public void onAddFingerprint() {

  }
}
