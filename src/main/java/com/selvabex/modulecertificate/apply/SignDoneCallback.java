/*
 * Continues signWithCheck after decryption. The decrypted result is logged and uploaded with the
 * signer certificate given at construction. Errors are logged and forwarded.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.LogUtil;

import com.selvabex.middleware.callback.ResultCallback;

/**
 * Like SignForwardCallback: errors are logged and passed to the caller's callback, which may be
 * null.
 */
class SignDoneCallback implements ResultCallback<String> {

    final PersonCertSignModel model;

    final String signOrigin;

    /**
     * The certificate that signWithCheck received; doSign sends it with the signature.
     */
    final String signerCert;

    final ResultCallback<String> callback;

    SignDoneCallback(PersonCertSignModel model,
                     String signOrigin,
                     String signerCert,
                     ResultCallback<String> callback) {
        this.model = model;
        this.signOrigin = signOrigin;
        this.signerCert = signerCert;
        this.callback = callback;
    }

    @Override
    public void onError(String message) {
        LogUtil.logError(model.logTag, "\n签名失败描述；" + message);
        if (callback != null) callback.onError(message);
    }

    @Override
    public void onSuccess(String result) {
        // This logs at error level even on success.
        LogUtil.logError(model.logTag, "\n企业签名原文；" + signOrigin
                + "\n企业签名信息：" + result);
        // The caller's callback receives the upload outcome from CertRequests.pushSignature.
        model.doSign(signerCert, signOrigin, result, callback);
    }

}
