/*
 * Observer for the background step that closes a socket signing session; it ignores subscription,
 * values and completion, and only logs an error's message under the ScanSignSocketModel tag.
 */
package com.selvabex.middleware.scansign;

import app.common.util.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Socket 签名会话关闭（后台线程）
 */
class SessionCloseObserver implements Observer<Object> {
    final ScanSignSocketModel owner;

    SessionCloseObserver(ScanSignSocketModel owner) {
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
        // A failed close is only logged; unlike the connect observer, it sets no status and leaves
        // the progress dialog alone.
        LogUtil.logError("ScanSignSocketModel", "关闭签名会话异常：" + e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
