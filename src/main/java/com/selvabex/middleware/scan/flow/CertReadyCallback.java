/*
 * Receives the result of initialising the current certificate in the scan-sign flow and routes it
 * back to the owning ScanSignPresenter. It works through the owner's fields and methods.
 */
package com.selvabex.middleware.scan.flow;

import com.selvabex.middleware.d.CertResultListener;
import com.selvabex.middleware.utils.DialogUtils;

import face.api.CertService;
import face.model.CallbackBean;

/**
 * 当前证书初始化完成后打开证书（校验PIN等），再推送签名证书；初始化失败时提示并结束本次扫码
 */
/*package-local*/ class CertReadyCallback implements CertResultListener {
    final ScanSignPresenter owner;
    final String url;

    CertReadyCallback(ScanSignPresenter owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onResult(CallbackBean result) {
        // Failure path: the loading view is hidden and the owner's flow is reset before the error
        // dialog appears.
        owner.hideLoading();
        owner.reset();
        DialogUtils.showErrorDialog(owner.activity, result);
    }

    @Override
    public void onDeviceResult(CertService service) {
        // The service is stored on the owner first, so signContext is already set when
        // readCert(url) runs.
        owner.signContext = service;
        owner.readCert(url);
    }
}
