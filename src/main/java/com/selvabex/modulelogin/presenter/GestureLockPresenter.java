/*
 * Backs the gesture setup page. initGestureLock wires a GestureLockController to the pattern view
 * and tip texts, with this presenter as its callback. A completed pattern triggers
 * OtherLoginHelper's login, and GestureOpenCallback reports success to onGestureOpenSucceed.
 * onGestureOpenSucceed saves the returned string as the third-login-way password, shows a toast
 * and posts status code 3. The check box writes its state through LockPatternSwitchListener.
 */
package com.selvabex.modulelogin.presenter;

import app.common.util.StringUtil;
import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.auth.OtherLoginHelper;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.gesture.GestureCallback;
import com.selvabex.middleware.gesture.GestureLockController;
import com.selvabex.modulelogin.R;
import com.selvabex.modulelogin.binding.FragmentLoginPatternBinding;

public class GestureLockPresenter extends BaseViewModel<Object, FragmentLoginPatternBinding>
    implements GestureCallback {

  /**
   * Remaining retry counts are not shown on this page.
   */
  @Override public void onRetryRemaining(int remaining) {

  }

  @Override public void onComplete() {
    requestGestureOpen();
  }

  private void requestGestureOpen() {
    // Success returns through GestureOpenCallback to onGestureOpenSucceed; errors are shown by
    // CallbackUtils and leave the session untouched.
    OtherLoginHelper.getInstance().login(loader, new GestureOpenCallback(this));
  }

  final void onGestureOpenSucceed(String thirdLoginWayPsd) {
    UserSession.memberLoginWay.setThirdLoginWayPsd(thirdLoginWayPsd);
    ToastUtils.getInstance()
        .show(StringUtil.getFormattedString(activity, R.string.gesture_way_open_succeed_tip));
    activity.postEvent(new ServerStatusCode(3));
  }

  @Override protected PageLoadManager newLoader() {
    return createLoader();
  }

  @Override protected void requestData() {

  }

  public void bindGestureSwitch() {
    binding.lockPatternCheckBox
        .setOnCheckedChangeListener(new LockPatternSwitchListener(this));
  }

  public void initGestureLock() {
    // Created with true here, whereas GestureLoginPresenter passes false and sets no info view.
    GestureLockController controller = GestureLockController.create(true);
    controller.setInfoView(binding.againDrawTipText);
    controller.setTipView(binding.errorTipText);
    controller.bind(binding.lockPatternView.findViewById(R.id.lockPattern));
    // With this presenter as callback, onComplete and onRetryRemaining from the controller come
    // back here.
    controller.setCallback(this);
  }
}
