/*
 * Result handler for the reset request: after the base class handles a no-data success with its
 * tips, it finishes the fragment's activity, which closes the form.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.login.UserRegisterResBean;

class ResetPasswordObserver extends
        WangBanNewObserver<UserRegisterResBean> {

    final ResetPasswordFragment fragment;

    ResetPasswordObserver(ResetPasswordFragment fragment, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.fragment = fragment;
    }

    @Override
    public void onSuccessNoData(String tips) {
        super.onSuccessNoData(tips);
        fragment.activity.finish();
    }

}
