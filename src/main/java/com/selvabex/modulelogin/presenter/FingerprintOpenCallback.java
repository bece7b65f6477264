/*
 * Relays the result of OtherLoginHelper's login for FingerprintPresenter. Errors go to
 * CallbackUtils.showError, and a success passes the returned string to onFingerprintOpenSucceed.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class FingerprintOpenCallback implements ResultCallback<String> {

  final FingerprintPresenter presenter;

  FingerprintOpenCallback(FingerprintPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(String err) {
    CallbackUtils.showError(this, err);
  }

  @Override public void onSuccess(String fingerprint) {
    // The returned string becomes the stored third-login-way password.
    presenter.onFingerprintOpenSucceed(fingerprint);
  }
}
