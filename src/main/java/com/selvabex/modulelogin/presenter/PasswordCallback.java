/*
 * Receives steps from the input dialog opened by PasswordPresenter. Each onStep string is mapped
 * by validateIdCard and posted to the activity as a ServerStatusCode.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.middleware.callback.TwoStepAdapter;

class PasswordCallback extends TwoStepAdapter<String> {

  final PasswordPresenter presenter;

  PasswordCallback(PasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onStep(String s) {
    presenter.activity.postEvent(new ServerStatusCode(presenter.validateIdCard(s)));
  }
}
