/*
 * Continues signWithOptions after decryption. It logs the sign origin and decrypted result, then
 * uploads them with the signer certificate given at construction. Errors are logged and passed to
 * the callback when one is set.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.LogUtil;

import com.selvabex.middleware.callback.ResultCallback;

class SignForwardCallback implements ResultCallback<String> {

    final PersonCertSignModel model;

    final String signOrigin;

    /**
     * The certInfo string that signWithOptions received; doSign sends it with the signature.
     */
    final String signerCert;

    final ResultCallback<String> callback;

    SignForwardCallback(PersonCertSignModel model,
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
        LogUtil.logError(model.logTag, "\n企业签名原文；" + signOrigin
                + "\n企业签名信息：" + result);
        // The upload goes through the model's shared loader, whose message refresh doSign turns
        // off.
        model.doSign(signerCert, signOrigin, result, callback);
    }

}
