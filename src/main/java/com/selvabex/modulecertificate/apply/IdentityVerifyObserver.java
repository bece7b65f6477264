/*
 * Handles the faceAuth response for IdentityVerifyPresenter, where isFace and hint are fixed for
 * each request. A failure shows an error dialog. A success writes the entered name and ID card
 * into the session user info, then picks the next screen from the session flags.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.StringUtil;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.base.model.ClientStatusCode;
import com.selvabex.lib_common.base.model.ServerStatusCode;
import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.utils.DialogUtils;
import com.selvabex.middleware.utils.UserSessionUtils;
import com.selvabex.modulecertificate.StringResources;

class IdentityVerifyObserver extends WangBanNewObserver<Object> {
    final IdentityVerifyPresenter presenter;
    final boolean isFace;
    final String hint;

    IdentityVerifyObserver(IdentityVerifyPresenter presenter, PageLoadManager pageLoadManager, boolean isFace, String hint) {
        super(pageLoadManager);
        this.presenter = presenter;
        this.isFace = isFace;
        this.hint = hint;
    }

    /**
     * Face checks show the server message alone. Otherwise the dialog lists two numbered lines:
     * for example, hint A and error B give 1、A and 2、B.
     */
    @Override
    public void onFailureMessage(String errorMessage) {
        BaseActivity activity;
        String message;
        if (isFace) {
            message = errorMessage;
            activity = presenter.activity;
        } else {
            activity = presenter.activity;
            message =  "1、"+hint+"\n2、"+errorMessage;
        }
        DialogUtils.showErrorMessage(activity, message);
    }

    @Override
    public void onSuccessNoData(String response) {
        // The parent handling runs first, and then realName and idCard are stored in the session
        // before any event is posted.
        super.onSuccessNoData(response);
        UserSession.userBaseInfo.setRealName(presenter.realName);
        UserSession.userBaseInfo.setIdCard(presenter.idCard);
        // When no phone authentication is needed, the screen closes: a registration posts
        // ServerStatusCode(1) and resets the session user info, and any other operation shows the
        // login-success toast and posts event 3. Otherwise ClientStatusCode(1) is posted and the
        // screen stays open.
        if (UserSession.userBaseInfo.isNoNeedPhoneAuth()) {
            if (UserSession.userBaseInfo.isRegisterOperation()) {
                ToastUtils.getInstance().show("认证成功，请登录");
                presenter.activity.postEvent(new ServerStatusCode(1));
                UserSessionUtils.resetUserInfo();
            } else {
                ToastUtils.getInstance().show(StringUtil.getFormattedString(presenter.activity,
                        StringResources.login_succeed_tip));
                presenter.activity.postEvent(3);
            }
            presenter.activity.finish();
        } else {
            presenter.activity.postEvent(new ClientStatusCode(1));
        }
    }
}
