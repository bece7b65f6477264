/*
 * Handles a successful reply without data to the phone code check sent by
 * PhoneCertPresenter.sendPhoneCode. During a registration operation, it toasts a prompt to log in
 * and posts ServerStatusCode(1). Otherwise it sets the session user's isReal to "Y", toasts the
 * login success text and posts event 3.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.StringUtil;

import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.modulecertificate.StringResources;

class PhoneCertObserver extends WangBanNewObserver<Object> {
    final PhoneCertPresenter presenter;

    PhoneCertObserver(PhoneCertPresenter phoneCertPresenter, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.presenter = phoneCertPresenter;
    }

    @Override
    public void onSuccessNoData(String str) {
        if (UserSession.userBaseInfo.isRegisterOperation()) {
            ToastUtils.getInstance().show("认证成功，请登录");
            this.presenter.activity.postEvent(new ServerStatusCode(1));
        } else {
            UserSession.userBaseInfo.setIsReal("Y");
            ToastUtils.getInstance().show(StringUtil.getFormattedString(this.presenter.activity, StringResources.login_succeed_tip));
            this.presenter.activity.postEvent(3);
        }
        // finish runs after postEvent in both branches, so the event is posted while this screen
        // is still open.
        this.presenter.activity.finish();
    }
}
