/*
 * Drives the fingerprint login screen. showLoginInfo fills the welcome and phone texts, loads the
 * request params from UserSession.memberLoginWay and starts FingerprintHelper authentication. A
 * successful scan reaches performLogin through LoginStateListener. performLogin stores the saved
 * tokens in AppConstants, sends the params through the injected UserApi and hands the response to
 * LoginSuccessObserver. performLogin sends whatever params holds, so showLoginInfo must run before
 * a scan can succeed.
 */
package com.selvabex.modulelogin.presenter;

import com.selvabex.lib_common.config.AppConstants;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.SchedulerTransformer;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.certificate2.WelcomeTipUtils;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.fingerprint.FingerprintHelper;
import com.selvabex.modulelogin.binding.FingerLoginBindingBase;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

import io.reactivex.Observable;

public class AccountLoginPresenter extends BaseViewModel<Object, FingerLoginBindingBase> {

  /**
   * Set during construction by injectComponent through the generated members injector;
   * performLogin needs it to be non-null.
   */
  UserApi dataManager;

  public AccountLoginPresenter() {
    injectComponent();
  }

  @Override public void onPause() {
    // Starts a new fingerprint authentication each time the screen pauses, in addition to the one
    // started by showLoginInfo.
    listenLoginState();
  }

  public void listenLoginState() {
    FingerprintHelper.getInstance().authenticate(new LoginStateListener(this));
  }

  public void showLoginInfo() {
    binding.tvWelcomeTip.setText(WelcomeTipUtils.getWelcomeTip());
    binding.tvUserPhone.setText(UserSession.memberLoginWay.getUserHintPhone());

    fillLoginParams();
    listenLoginState();
  }

  private void injectComponent() {
    DaggerLoginComponent.builder()
        .dependency(AppComponentHolder.getInstance().getComponent())
        .build()
        .inject(this);
  }

  private void fillLoginParams() {
    params.put("certBindDeviceId", AppConstants.caName);
    // loginType "3" is paired with the stored third-login-way password, which the fingerprint
    // setup page saves through setThirdLoginWayPsd.
    params.put("loginType", "3");
    params.put("phone", UserSession.memberLoginWay.getUserPhone());
    params.put("password", UserSession.memberLoginWay.getThirdLoginWayPsd());
  }

  public void performLogin() {
    // Both tokens are written before the request goes out; LoginSuccessObserver replaces only
    // pendingUrl, so pendingTag keeps the value set here after a success.
    AppConstants.pendingUrl = UserSession.memberLoginWay.getLoginSucceedUsedToken();
    AppConstants.pendingTag = UserSession.memberLoginWay.getLoginSucceedGestureOrFingerprintToken();
    Observable observable = dataManager.login(this.params)
        .compose(SchedulerTransformer.bindToLifecycle(activity));
    PageLoadManager loader = this.loader;
    // The message appears in the loading dialog that newLoader turns on for this presenter.
    loader.setLoadingMessage("正在登录中。。。");
    observable.subscribe(new LoginSuccessObserver(this, loader));
  }

  @Override protected PageLoadManager newLoader() {
    PageLoadManager manager = createLoader();
    manager.setShowLoadingDialog(true);
    return manager;
  }

  @Override protected void requestData() {

  }
}
