/*
 * Completes the user-info update, and only the success-without-data path is overridden. That path
 * shows a success toast, writes the presenter's validated name and ID card into UserSession, opens
 * FaceAuthVerCodeActivity and finishes the current activity.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.modulecertificate.activity.FaceAuthVerCodeActivity;

/**
 * 实名验证回调观察者
 */
class RealNameVerifyObserver extends WangBanNewObserver<Object> {
    final RealNameAuthPresenter owner;
    RealNameVerifyObserver(RealNameAuthPresenter owner, PageLoadManager loading) {
        super(loading);
        this.owner = owner;
    }

    @Override
    public void onSuccessNoData(String msg) {
        ToastUtils.getInstance().show("实名认证成功");
        UserBaseInfoBean ui = UserSession.userBaseInfo;
        ui.setRealName(owner.realName);
        ui.setIdCard(owner.idCard);
        IntentNavigator.startActivity(owner.activity, FaceAuthVerCodeActivity.class);
        owner.activity.finish();
    }
}
