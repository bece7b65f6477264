/*
 * Handles the result of initialising the current certificate for a socket scan-sign. The QR data
 * and the model are kept so the sign request can start once the service is ready.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.middleware.cert.entity.orcode.LJQRCode;
import com.selvabex.middleware.d.CertResultListener;

import face.api.CertService;
import face.model.CallbackBean;

/**
 * Socket 扫码签名：当前证书初始化完成后打开证书（输入PIN）
 */
class CertInitCallback implements CertResultListener {
    final ScanSignSocketModel owner;
    final LJQRCode data;
    final ScanSignModel model;

    CertInitCallback(ScanSignSocketModel owner, LJQRCode data, ScanSignModel model) {
        this.owner = owner;
        this.data = data;
        this.model = model;
    }

    @Override
    public void onResult(CallbackBean result) {
        // Failure only shows the result's description as a toast, and the flow goes no further.
        owner.showToast(result.getDesc());
    }

    @Override
    public void onDeviceResult(CertService result) {
        // The service is stored on the owner before startSignRequest, so the request already has
        // it.
        owner.signer = result;
        owner.startSignRequest(data, model);
    }
}
