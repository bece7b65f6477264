/*
 * Continues a socket scan-sign once the certificate has been opened with its PIN. It stores the
 * returned service and starts signing over the socket with the QR data it was built with.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.middleware.cert.entity.orcode.LJQRCode;
import com.selvabex.middleware.d.SimpleCertCallback;

import face.api.CertService;

/**
 * Socket 扫码签名：PIN 校验通过后连接签名服务开始签名
 */
class CertUpdateCallback extends SimpleCertCallback<String, CertService> {
    final ScanSignSocketModel owner;
    final LJQRCode data;
    final ScanSignModel model;

    CertUpdateCallback(ScanSignSocketModel owner, LJQRCode data, ScanSignModel model) {
        this.owner = owner;
        this.data = data;
        this.model = model;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onValue(String message) {
        // A plain value here is a message for the user and is only shown as a toast.
        owner.showToast(message);
    }

    @Override
    public void onValueWithExtra(String pin, CertService service) {
        // The service from the PIN check replaces owner.signer before startSocketSign reads the QR
        // data.
        owner.signer = service;
        owner.startSocketSign(data);
    }
}
