/*
 * Handles the login response for LoginPresenter. On success it stores both returned tokens and the
 * user info in the shared AppConstants and UserSession state, then routes by the verification
 * flags. On either failure callback it lets the base observer handle the error first and then
 * calls the presenter's requestPictureCode.
 */
package com.selvabex.modulelogin.presenter;

import app.common.util.StringUtil;
import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;
import com.selvabex.modulelogin.R;

class LoginObserver extends WangBanNewObserver<UserBaseInfoBean> {

  final LoginPresenter presenter;

  LoginObserver(LoginPresenter presenter, PageLoadManager loader) {
    super(loader);
    this.presenter = presenter;
  }

  @Override public void onSuccess(UserBaseInfoBean result, String message) {
    AppConstants.pendingUrl = result.getToken();
    // Unlike FaceAuthObserver and LoginSuccessObserver, this also replaces pendingTag, using the
    // auto token from the response.
    AppConstants.pendingTag = result.getAutoToken();
    UserSession.userBaseInfo = result;
    UserSession.userBaseInfo.setRegisterOperation(false);

    // This uses the same three-way routing as the other login observers, except for the success
    // toast.
    if (!UserSession.userBaseInfo.isFaceAuth()) {
      ToastUtils.getInstance().show("请进行实名认证");
      IntentNavigator.openRoute(presenter.activity, "module_certificate/FaceRecognitionHomeActivity");
    } else {
      if (UserSession.userBaseInfo.isNoNeedPhoneAuth()) {
        // Shows the local login-succeeded string resource rather than the server message.
        ToastUtils.getInstance().show(StringUtil.getFormattedString(presenter.activity, R.string.login_succeed_tip));
        presenter.activity.postEvent(3);
      } else {
        ToastUtils.getInstance().show("请进行短信认证");
        IntentNavigator.openRoute(presenter.activity, "module_certificate/FaceRecognitionHomeActivity");
      }
    }
  }

  @Override public void onFailure(Throwable e, String originMessage) {
    // super runs first so the base error handling finishes before requestPictureCode is called.
    super.onFailure(e, originMessage);
    presenter.requestPictureCode();
  }

  @Override public void onFailureMessage(String msg) {
    super.onFailureMessage(msg);
    presenter.requestPictureCode();
  }
}
