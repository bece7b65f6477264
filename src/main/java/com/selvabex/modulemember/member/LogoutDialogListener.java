/*
 * Bridges the logout confirm dialog to AccountSettingsFragment: the first step calls logout, the
 * second does nothing.
 */
package com.selvabex.modulemember.member;

import com.selvabex.middleware.callback.TwoStepListener;

class LogoutDialogListener implements TwoStepListener {
    final AccountSettingsFragment owner;

    LogoutDialogListener(AccountSettingsFragment fragmentAccountSettings) {
        this.owner = fragmentAccountSettings;
    }

    @Override
    public void onFirstStep() {
        this.owner.logout();
    }

    @Override
    public void onSecondStep() {
    }
}
