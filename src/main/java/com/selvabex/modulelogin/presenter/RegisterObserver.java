/*
 * Handles the registration response for RegisterPresenter, sharing its loader. When the response
 * asks for face authentication, the typed phone, name and ID number are stored in the user
 * session, the register flag is set and the face recognition screen is opened; otherwise the
 * server message is shown and finishRegister clears the form and posts its status event.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.login.UserRegisterResBean;

class RegisterObserver extends WangBanNewObserver<UserRegisterResBean> {
    final RegisterPresenter presenter;

    RegisterObserver(RegisterPresenter presenter, PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserRegisterResBean body, String msg) {
        if (body.isFaceAuthentication()) {
            UserSession.userBaseInfo.setPhone(presenter.binding.inputPhone.getText().toString());
            UserSession.userBaseInfo.setTempRealName(presenter.binding.inputRealName.getText().toString());
            UserSession.userBaseInfo.setTempIdCard(presenter.binding.inputIdCardNo.getText().toString());
            UserSession.userBaseInfo.setRegisterOperation(true);
            // The real-name flag becomes "N" when the response reports SMS, and "Y" otherwise.
            UserSession.userBaseInfo.setIsReal(body.isSms() ? "N" : "Y");

            ToastUtils.getInstance().show("请进行实名认证");

            // The remembered login phone is updated as well, so the login screen fills in this
            // number the next time it loads the saved phone.
            UserSession.memberLoginWay.setUserPhone(UserSession.userBaseInfo.getPhone());
            IntentNavigator.openRoute(presenter.activity, "module_certificate/FaceRecognitionHomeActivity");
        } else {
            ToastUtils.getInstance().show(msg);
            presenter.finishRegister();
        }
    }

}
