/*
 * Writes the gesture page check box state to UserSession.memberLoginWay.setMemberTipLockPattern
 * each time the box changes.
 */
package com.selvabex.modulelogin.presenter;

import android.widget.CompoundButton;

import com.selvabex.middleware.certificate2.UserSession;

class LockPatternSwitchListener implements CompoundButton.OnCheckedChangeListener {

  final GestureLockPresenter presenter;

  LockPatternSwitchListener(GestureLockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    UserSession.memberLoginWay.setMemberTipLockPattern(isChecked);
  }
}
