/*
 * Backs the password page. validateVerCode shows one reusable LoginWayDialog for a login way, and
 * its PasswordCallback turns each chosen way into a status code through validateIdCard. The
 * UserApi field is injected in register rather than the constructor, so register must run before
 * dataManager is read.
 */
package com.selvabex.modulelogin.presenter;

import app.common.util.EmptyUtil;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.viewmodel.BaseViewModel;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.dialog.loginway.LoginWayDialog;
import com.selvabex.middleware.di.AppComponentHolder;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.modulelogin.binding.FragmentLoginPasswordBinding;
import com.selvabex.modulelogin.di.DaggerLoginComponent;

public class PasswordPresenter extends BaseViewModel<Object, FragmentLoginPasswordBinding> {

  UserApi dataManager;

  public void register() {
    DaggerLoginComponent.builder()
        .dependency(AppComponentHolder.getInstance().getComponent())
        .build()
        .inject(this);
  }

  /**
   * Created on the first validateVerCode call and reused by every later call.
   */
  private LoginWayDialog verifyDialog;

  // Maps the chosen login way type to the event code posted to the activity.
  int validateIdCard(String idCard) {
    // Traces: "1" maps to 2, then falls to the default and becomes 1. "2" maps to 0, then 5, and
    // "3" maps to 1, then 6. Any other string stays -1 and also ends as 1. A null argument throws
    // NullPointerException from the string switch.
    int status = -1;

    switch (idCard) {
      case "1":
        status = 2;
        break;
      case "2":
        status = 0;
        break;
      case "3":
        status = 1;
        break;
    }

    switch (status) {
      case 0:
        status = 5;
        break;
      case 1:
        status = 6;
        break;
      default:
        status = 1;
        break;
    }

    return status;
  }

  public void validateVerCode(String idCard) {
    // Later calls update the existing dialog's way and show it again instead of building a new
    // dialog.
    if (EmptyUtil.isEmpty(verifyDialog)) {
      verifyDialog = DialogUtils.showInputDialog(activity, idCard, new PasswordCallback(this));
    } else {
      verifyDialog.updateWay(idCard);
      verifyDialog.show();
    }
  }

  @Override protected PageLoadManager newLoader() {
    PageLoadManager manager = createLoader();
    manager.setShowLoadingDialog(true);
    return manager;
  }

  @Override protected void requestData() {

  }
}
