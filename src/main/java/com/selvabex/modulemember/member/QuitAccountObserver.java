/*
 * Handles the logOut reply for AccountSettingsFragment: once the base class deals with a success
 * without data, it posts an account-kick event carrying the QUIT_CURRENT_ACCOUNT_FLAG string
 * through MessageDispatcher.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.utils.MessageDispatcher;

class QuitAccountObserver extends WangBanNewObserver<Object> {
    final AccountSettingsFragment owner;

    QuitAccountObserver(AccountSettingsFragment fragmentAccountSettings, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = fragmentAccountSettings;
    }

    @Override
    public void onSuccessNoData(String message) {
        super.onSuccessNoData(message);
        MessageDispatcher.postAccountKickEvent("QUIT_CURRENT_ACCOUNT_FLAG");
    }
}
