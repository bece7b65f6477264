/*
 * Handles the login response for GestureLoginPresenter. It stores the returned token and user info
 * in the shared AppConstants and UserSession state, then picks the next screen from the user's
 * verification flags.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.base.util.navigation.IntentNavigator;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.member.UserBaseInfoBean;

class FaceAuthObserver extends WangBanNewObserver<UserBaseInfoBean> {

  final GestureLoginPresenter presenter;

  FaceAuthObserver(GestureLoginPresenter presenter, PageLoadManager loader) {
    super(loader);
    this.presenter = presenter;
  }

  @Override public void onSuccess(UserBaseInfoBean result, String message) {
    // Only pendingUrl is replaced; pendingTag keeps the value performLogin set before the request.
    AppConstants.pendingUrl = result.getToken();
    UserSession.userBaseInfo = result;
    UserSession.userBaseInfo.setRegisterOperation(false);

    // There are three outcomes. Without face auth, it asks for real-name verification and opens
    // the face recognition route. With face auth and no phone check needed, it shows the server
    // message and posts event 3. Otherwise it asks for SMS verification and opens the same route.
    if (!UserSession.userBaseInfo.isFaceAuth()) {
      ToastUtils.getInstance().show("请进行实名认证");
      IntentNavigator.openRoute(presenter.activity, "module_certificate/FaceRecognitionHomeActivity");
    } else {
      if (UserSession.userBaseInfo.isNoNeedPhoneAuth()) {
        ToastUtils.getInstance().show(message);
        presenter.activity.postEvent(3);
      } else {
        ToastUtils.getInstance().show("请进行短信认证");
        IntentNavigator.openRoute(presenter.activity, "module_certificate/FaceRecognitionHomeActivity");
      }
    }
  }

}
