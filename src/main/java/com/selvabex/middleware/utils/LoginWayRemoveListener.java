/*
 * On the first step, removes one login way from the session (type 2 when clearPhoneLogin is set,
 * otherwise type 3), saves the change through UserLoginWayDao and forwards to the optional
 * callback. The second step does nothing.
 */
package com.selvabex.middleware.utils;

import app.common.util.EmptyUtil;

import com.selvabex.middleware.certificate.storage.UserLoginWayDao;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.TwoStepListener;

/**
 * 登录方式移除监听器
 */
final class LoginWayRemoveListener implements TwoStepListener {
    final boolean clearPhoneLogin;
    final TwoStepListener callback;

    LoginWayRemoveListener(boolean clearPhoneLogin, TwoStepListener callback) {
        this.clearPhoneLogin = clearPhoneLogin;
        this.callback = callback;
    }

    @Override
    public void onFirstStep() {
        if (clearPhoneLogin) {
            UserSession.memberLoginWay.deleteLoginWayByType("2");
        } else {
            UserSession.memberLoginWay.deleteLoginWayByType("3");
        }
        // Saving comes after the deletion so the stored login ways match the session.
        UserLoginWayDao.saveLoginWay();
        if (!EmptyUtil.isEmpty(callback)) {
            callback.onFirstStep();
        }
    }

    @Override
    public void onSecondStep() {

    }
}
