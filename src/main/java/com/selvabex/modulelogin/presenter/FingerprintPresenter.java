/*
 * Backs the fingerprint setup page. The check box writes its state to
 * memberLoginWay.setMemberTipFingerprint, skipping posts status code 4, and tapping fingerprint
 * starts FingerprintHelper authentication with a NavigationListener. When OtherLoginHelper's login
 * succeeds through FingerprintOpenCallback, onFingerprintOpenSucceed stores the returned string as
 * the third-login-way password. It then registers login way type "2", shows a toast and posts
 * status code 3.
 */
package com.selvabex.modulelogin.presenter;

import app.common.util.StringUtil;
import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.auth.OtherLoginHelper;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.fingerprint.FingerprintCallback;
import com.selvabex.middleware.fingerprint.FingerprintHelper;
import com.selvabex.modulelogin.R;
import com.selvabex.modulelogin.binding.FragmentLoginFingerprintBinding;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

public class FingerprintPresenter extends BaseViewModel<Object, FragmentLoginFingerprintBinding> {

  public void bindFingerprintSwitch() {
    binding.fingerprintCheckBox
        .setOnCheckedChangeListener(((buttonView, isChecked) -> UserSession.memberLoginWay.setMemberTipFingerprint(isChecked)));
  }

  public void onEnter() {
  }

  public void onSkipClick() {
    activity.postEvent(new ServerStatusCode(4));
  }

  public void onFingerprintClick() {
    applyResultFlag(new NavigationListener(this));
  }

  final void onFingerprintOpenSucceed(String fingerprint) {
    // This value is what getThirdLoginWayPsd returns when the account and gesture login presenters
    // later fill their password param.
    UserSession.memberLoginWay.setThirdLoginWayPsd(fingerprint);
    UserSession.memberLoginWay.addLoginWayByType("2");

    ToastUtils.getInstance()
        .show(StringUtil.getFormattedString(activity, R.string.fingerprint_way_open_succeed_tip));
    activity.postEvent(new ServerStatusCode(3));
  }

  final void requestFingerprintOpen() {
    // Success arrives in onFingerprintOpenSucceed through FingerprintOpenCallback; an error is
    // only shown by CallbackUtils and changes no session state.
    OtherLoginHelper.getInstance().login(loader, new FingerprintOpenCallback(this));
  }

  private void applyResultFlag(FingerprintCallback listener) {
    FingerprintHelper.getInstance().authenticate(listener);
  }

  @Override protected PageLoadManager newLoader() {
    return createLoader();
  }

  @Override protected void requestData() {

  }

  /**
   * Injection runs in the constructor, so AppComponentHolder must already hold its component when
   * this presenter is created.
   */
  public FingerprintPresenter() {
    DaggerLoginComponent.builder()
        .dependency(AppComponentHolder.getInstance().getComponent())
        .build()
        .inject(this);
  }
}
