/*
 * Drives login by gesture. showLoginInfo fills the welcome and phone texts, builds the login
 * params from UserSession.memberLoginWay and binds a GestureLockController to the pattern view. A
 * completed pattern calls onComplete, which runs performLogin. performLogin writes the saved
 * tokens into AppConstants, sends the params through the injected UserApi bound to the activity
 * lifecycle, and lets FaceAuthObserver handle the result. Retry counts from the controller are
 * shown in a dialog.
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
import com.selvabex.middleware.gesture.GestureCallback;
import com.selvabex.middleware.gesture.GestureLockController;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulelogin.R;
import com.selvabex.modulelogin.binding.GestureLoginBindingBase;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

import io.reactivex.Observable;

public class GestureLoginPresenter extends BaseViewModel<Object, GestureLoginBindingBase>
    implements GestureCallback {

  /**
   * Set during construction by the Dagger injection; performLogin needs it to be non-null.
   */
  UserApi dataManager;

  public GestureLoginPresenter() {
    injectComponent();
  }

  public void showLoginInfo() {
    binding.tvWelcomeTip.setText(WelcomeTipUtils.getWelcomeTip());
    binding.tvUserPhone.setText(UserSession.memberLoginWay.getUserHintPhone());

    // Params are filled before the lock is bound, so they are ready by the time a completed
    // pattern triggers performLogin.
    fillLoginParams();
    showGestureLock();
  }

  private void showGestureLock() {
    // Only the error tip view is attached here; no info view is set, unlike the setup page.
    GestureLockController controller = GestureLockController.create(false);
    controller.setTipView(binding.tvErrorTip);

    controller.bind(binding.lockPattern.findViewById(R.id.lockPattern));
    controller.setCallback(this);
  }

  private void fillLoginParams() {
    params.put("certBindDeviceId", AppConstants.caName);
    params.put("loginType", "3");

    params.put("phone", UserSession.memberLoginWay.getUserPhone());
    // The password sent is the stored third-login-way value read here when the screen is shown.
    params.put("password", UserSession.memberLoginWay.getThirdLoginWayPsd());
  }

  private void injectComponent() {
    DaggerLoginComponent.builder()
        .dependency(AppComponentHolder.getInstance().getComponent())
        .build()
        .inject(this);
  }

  private void performLogin() {
    // The pendingTag set here stays after a success, since FaceAuthObserver only replaces
    // pendingUrl.
    AppConstants.pendingUrl = UserSession.memberLoginWay.getLoginSucceedUsedToken();
    AppConstants.pendingTag = UserSession.memberLoginWay.getLoginSucceedGestureOrFingerprintToken();
    // bindToLifecycle ties the request to the activity, and the loading dialog enabled in
    // newLoader shows the message set below.
    Observable observable = dataManager.login(this.params)
        .compose(SchedulerTransformer.bindToLifecycle(activity));
    PageLoadManager loader = this.loader;
    loader.setLoadingMessage("正在登录中。。。");
    observable.subscribe(new FaceAuthObserver(this, loader));
  }

  @Override protected PageLoadManager newLoader() {
    PageLoadManager manager = createLoader();
    manager.setShowLoadingDialog(true);
    return manager;
  }

  @Override protected void requestData() {

  }

  @Override public void onRetryRemaining(int remaining) {
    // Shows the remaining attempt count reported by the controller in a dialog.
    DialogUtils.showGestureRemainingTimesDialog(activity, remaining);
  }

  public void clearGestureInput() {
    // Clears only the error tip text; the pattern itself is left to the controller.
    binding.tvErrorTip.setText("");
  }

  @Override public void onComplete() {
    // A completed pattern logs in directly, using the params filled in showLoginInfo.
    performLogin();
  }
}
