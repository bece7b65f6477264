/*
 * Base RxJava Observer that keeps the subscription's Disposable and drives an optional
 * PageLoadManager: onSubscribe sets page state 4, onError sets state 3, and both onError and
 * onComplete dispose the subscription. Every page helper does nothing when mPageLoadManager is
 * null. Subclasses supply onNext and the success and failure callbacks declared here.
 */
package com.selvabex.lib_common.net.observer;

import app.common.util.NetworkUtils;

import com.selvabex.lib_common.BaseApplication;
import com.selvabex.lib_common.net.PageLoadManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description: 自定义订阅
 * onSubscribe() -- 订阅
 * onNext() -- 处理的数据
 * onError() -- 失败
 * onComplete() -- 完成
 */
public abstract class BaseSubscriber<T, Response> implements Observer<Response> {
    /**
     * 错误码
     */
    public String expiredTokenCode;
    /**
     * 上拉刷新的页面
     */
    public PageLoadManager mPageLoadManager;
    /**
     * 当前订阅的 Disposable
     */
    public Disposable d;

    public void updateErrorViewState(int code) {
        if (null != mPageLoadManager) {
            mPageLoadManager.changeState(code);
        }
    }

    public void updatePullRefreshEnable(boolean canPullRefresh, boolean canPullLoadMore) {
        if (null != mPageLoadManager) {
            // 设置是否允许刷新 和 加载更多
            mPageLoadManager.updateRefresh(canPullRefresh, canPullLoadMore);
        }
    }

    public void setNextPage(Boolean nextPage) {
        if (null != mPageLoadManager) {
            mPageLoadManager.setNextPage(nextPage);
        }
    }

    public void pullLoadMoreComplete() {
        if (null != mPageLoadManager) {
            mPageLoadManager.resetPageLoadView();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stored first so closeDispose can use it; closeDispose relies on onSubscribe running
        // before onError or onComplete, as the Observer contract requires.
        this.d = d;
        updateErrorViewState(4);
    }

    public boolean isConnected() {
        return NetworkUtils.isNetworkAvailable(BaseApplication.getInstance());
    }

    // Response 数据
    public abstract void onSuccess(T data);

    /**
     * T is the payload type passed to onSuccess, while the Response type parameter is what onNext
     * receives from the stream.
     */
    public abstract void onSuccess(T data, String message);

    public abstract void onSuccessNoData(String message);

    public abstract void onFailure(Throwable e, String msg);

    public abstract void onFailureMessage(String msg);

    public abstract void onReLoad();

    @Override
    public void onComplete() {
        closeDispose();
    }

    @Override
    public void onError(Throwable e) {
        // 进行错误异常处理
        errorOperation();
        // 释放订阅
        closeDispose();
    }

    private void closeDispose() {
        // Skips the call when the subscription was already cancelled.
        if (!d.isDisposed()) {
            d.dispose();
        }
    }

    public void errorOperation() {
        if (null != mPageLoadManager) {
            mPageLoadManager.changeState(3);
        }
    }

    /**
     * token失效时的回调，子类按需重写
     */
    public void onTokenInvalid(String message) {

    }

    /**
     * 发送token失效事件，子类按需重写
     */
    public void onSendTokenInvalidEvent(String message) {

    }
}
