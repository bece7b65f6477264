/*
 * Watches the background socket connection and signing session; values and completion are ignored,
 * and an error is logged, replaced by a fixed status text, and followed by hiding the progress
 * dialog.
 */
package com.selvabex.middleware.scansign;

import app.common.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Socket 连接与签名会话（后台线程）：出错时记下原因并关闭进度框，由关闭进度框结束会话
 */
class SocketConnectObserver implements Observer<Object> {
    final ScanSignSocketModel owner;

    SocketConnectObserver(ScanSignSocketModel owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.logError("ScanSignSocketModel", "签名服务连接异常：" + e.getMessage());
        // The fixed text, not e.getMessage(), becomes the status; the raw message goes only to the
        // log.
        owner.status = "连接签名服务失败";
        owner.hideProgress();
    }

    @Override
    public void onComplete() {
    }
}
