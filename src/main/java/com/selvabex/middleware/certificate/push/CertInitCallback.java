/*
 * Observer for the init request that CertManager.requestInit starts. Both server-error callbacks
 * pass the error bean to the CertResultListener, and success passes back the verifier that issued
 * the request.
 */
package com.selvabex.middleware.certificate.push;

import com.selvabex.middleware.d.CertResultListener;
import com.selvabex.middleware.d.DefaultCertObserver;

import face.api.CertService;
import face.model.CallbackBean;

/**
 * CertManager.requestInit() 的请求回调
 */
class CertInitCallback extends DefaultCertObserver<String> {

    final CertManager owner;
    final CertResultListener callback;
    final CertService request;

    CertInitCallback(CertManager owner, CertService dataSource, CertResultListener callback, CertService request) {
        super(dataSource);
        this.owner = owner;
        this.callback = callback;
        this.request = request;
    }

    @Override public void onServerError(CallbackBean<String> s) {
        callback.onResult(s);
    }

    @Override public void onServerErrorWithCert(CallbackBean<String> s, CertService t) {
        callback.onResult(s);
    }

    /**
     * The string payload is ignored. The listener receives the same CertService that requestInit
     * created and also passed in as this observer's data source.
     */
    @Override public void onSuccess(String s, CertService t) {
        callback.onDeviceResult(request);
    }
}
