/*
 * Receives a signing call's result through DefaultCertObserver: a signature value is passed to
 * ScanSignSocketModel.sendSignValue to go out over the socket, while a server error or failure
 * stores its text in owner.status and hides the progress dialog.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.middleware.d.DefaultCertObserver;

import face.model.CallbackBean;

/**
 * Socket 签名：签名值交给 Socket 发送；签名失败时记下原因并关闭进度框
 */
class SignBytesObserver extends DefaultCertObserver<byte[]> {
    final ScanSignSocketModel owner;

    SignBytesObserver(ScanSignSocketModel owner) {
        this.owner = owner;
    }

    @Override
    public void setData(byte[] signValue) {
        ScanSignSocketModel.sendSignValue(owner, signValue);
    }

    @Override
    public void onServerError(CallbackBean<byte[]> bean) {
        // The status is written before hideProgress, so the reason is already in place when the
        // dialog closes.
        owner.status = bean.getDesc();
        owner.hideProgress();
    }

    @Override
    public void onFailure(Throwable e, String errorInfo) {
        owner.status = errorInfo;
        owner.hideProgress();
    }
}
