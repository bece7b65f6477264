/*
 * Relays the result of OtherLoginHelper's login for GestureLockPresenter. Errors go to
 * CallbackUtils.showError, and a success passes the returned string to onGestureOpenSucceed.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.middleware.callback.CallbackUtils;
import com.selvabex.middleware.callback.ResultCallback;

class GestureOpenCallback implements ResultCallback<String> {

  final GestureLockPresenter presenter;

  GestureOpenCallback(GestureLockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onError(String err) {
    CallbackUtils.showError(this, err);
  }

  @Override public void onSuccess(String s) {
    presenter.onGestureOpenSucceed(s);
  }
}
