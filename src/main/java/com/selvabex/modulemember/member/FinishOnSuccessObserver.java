/*
 * Observer for a ChangePasswordFragment request that, once the base class has handled a success
 * without data, closes that fragment's activity.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

class FinishOnSuccessObserver extends WangBanNewObserver<Object> {
    final ChangePasswordFragment owner;

    FinishOnSuccessObserver(ChangePasswordFragment changePasswordFragment, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = changePasswordFragment;
    }

    @Override
    public void onSuccessNoData(String message) {
        // The base handling runs first, before finish removes the screen.
        super.onSuccessNoData(message);
        this.owner.activity.finish();
    }
}
