/*
 * Finishes the other-login-way step. When the session shows that way was already created, it
 * reports success at once. Otherwise it asks CertRequests.setAutoPassword to set the way up, using
 * the current login way and the injected UserApi.
 */
package com.selvabex.middleware.auth;

import app.common.util.EmptyUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.api.UserApi;
import com.selvabex.middleware.certificate2.CertRequests;
import com.selvabex.middleware.certificate2.LoginWayUtils;
import com.selvabex.middleware.certificate2.UserSession;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.di.AppComponentHolder;

public class OtherLoginHelper {
    private static OtherLoginHelper instance;

    UserApi loginRepository;

    public OtherLoginHelper() {
        AppComponentHolder.getInstance().getComponent().inject(this);
    }

    public static OtherLoginHelper getInstance() {
        if (instance == null) {
            synchronized (OtherLoginHelper.class) {
                if (instance == null) {
                    instance = new OtherLoginHelper();
                }
            }
        }
        return instance;
    }

    public void login(PageLoadManager activity, ResultCallback<String> callback) {
        // Both conditions must hold to short-circuit; with a null callback the request is still
        // sent even if the way already exists.
        if (UserSession.memberLoginWay.isCreateOtherLoginWay() &&
                !EmptyUtil.isEmpty(callback)) {
            callback.onSuccess("");
            return;
        }

        // The outcome reaches the caller only through callback.
        CertRequests.setAutoPassword(loginRepository, LoginWayUtils.getLoginWay(), activity, callback);
    }

}
