/*
 * Base RxJava observer for results wrapped in a CallbackBean. On subscribe it keeps the Disposable
 * and sets the optional loading manager to state 4. On error it sets state 3, passes the message
 * to the subclass's onFailure, logs it and disposes. onComplete only disposes, and onNext is left
 * to subclasses.
 */
package com.selvabex.middleware.d;

import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;

import face.api.CertService;
import face.model.CallbackBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 证书操作请求的观察者，负责加载状态通知与订阅释放
 */
public abstract class CertOperationObserver<T> implements Observer<CallbackBean<T>> {

    public Disposable disposable;
    public CertService certItem;
    public PageLoadManager loadingListener;

    /**
     * Disposes the stored subscription unless it is already disposed. It depends on onSubscribe
     * having stored the disposable first.
     */
    private void getData() {
        if (!disposable.isDisposed()) disposable.dispose();
    }

    /**
     * Sets state 3 only when a loading manager is present. DefaultCertObserver also calls this for
     * business errors.
     */
    public void getCode() {
        if (loadingListener != null) {
            loadingListener.changeState(3);
        }
    }

    @Override
    public void onComplete() {
        getData();
    }

    @Override
    public void onError(Throwable e) {
        getCode();
        onFailure(e, e.getMessage());
        LogUtil.logError("CertOperationObserver", e.getMessage());
        e.printStackTrace();
        getData();
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        if (loadingListener != null) {
            loadingListener.changeState(4);
        }
    }

    public abstract void onFailure(Throwable e, String errorInfo);
}
