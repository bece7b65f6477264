/*
 * Receives the face verification result for RealNameAuthPresenter. Success calls updateUserInfo,
 * while errors and warnings both show a "code:message" dialog; for example, code 2 with "fail"
 * shows "2:fail".
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.callback.PageCallback;
import com.selvabex.middleware.utils.DialogUtils;

/**
 * ==============================================================
 * 说明：用户数据更新回调
 */
class UserInfoCallback implements PageCallback<String> {
    final RealNameAuthPresenter owner;

    UserInfoCallback(RealNameAuthPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onPageError(int code, String msg) {
        DialogUtils.showErrorMessage(owner.activity, code+":"+msg);
    }

    @Override
    public void onSuccess(String s) {
        owner.updateUserInfo();
    }

    @Override
    public void onPageWarning(int code, String msg) {
        DialogUtils.showErrorMessage(owner.activity, code+":"+msg);
    }
}
