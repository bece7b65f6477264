package com.selvabex.modulecertificate.apply;

import app.common.util.LogUtil;

import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.certificate2.UserSession;

/**
 * After decryption, signs with the session user's certificate. Errors are logged and passed to
 * the caller's callback, which may be null.
 */
class SignCallback implements ResultCallback<String> {

    final PersonCertSignModel model;

    final String signOrigin;

    final ResultCallback<String> callback;

    SignCallback(PersonCertSignModel model, String signOrigin, ResultCallback<String> callback) {
        this.model = model;
        this.signOrigin = signOrigin;
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        LogUtil.logError(model.logTag, "\n签名失败描述；" + message);
        if (callback != null) callback.onError(message);
    }

    @Override
    public void onSuccess(String result) {
        LogUtil.logError(model.logTag, "\n企业签名原文；" + signOrigin
                + "\n企业签名信息：" + result);
        // The certificate is read from the session when the result arrives, not when the sign
        // started.
        model.doSign(UserSession.userBaseInfo.getBase64Cert(), signOrigin, result, callback);
    }

}
