/*
 * Handles a request whose result arrives as one ArrayList<Object>, in a single onNext call. A
 * non-empty list sets the error-view state to 1 and then goes to onSuccess. An empty list goes to
 * onFailureMessage, which shows a toast. Errors are logged, turned into a readable message by
 * ApiErrorMessage, passed to onFailure and then shown as a toast. When built with a
 * PageLoadManager, the observer registers itself as that manager's load-failure listener, so a
 * manager failure reaches onReLoad. The success and reload hooks do nothing here, so subclasses
 * override the ones they need.
 */
package com.selvabex.middleware.net.zipobserver;

import app.common.util.EmptyUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.net.observer.BaseSubscriber;

import java.util.ArrayList;

public abstract class ZipListObserver extends BaseSubscriber<ArrayList<Object>, ArrayList<Object>> implements PageLoadManager.LoadFailureListener {

    public ZipListObserver() {
    }

    /**
     * Registration happens only for a non-null manager; with null, onLoadFailure is not wired to
     * any manager.
     */
    public ZipListObserver(PageLoadManager pageLoadManager) {
        mPageLoadManager = pageLoadManager;
        if (null != mPageLoadManager) {
            mPageLoadManager.setLoadFailureListener(this);
        }
    }

    /**
     * 请求成功
     */
    @Override
    public void onSuccess(ArrayList<Object> list) {

    }

    /**
     * 请求成功(有数据)
     */
    @Override
    public void onSuccess(ArrayList<Object> list, String message) {

    }

    /**
     * 请求成功(无数据)
     */
    @Override
    public void onSuccessNoData(String message) {

    }

    /**
     * 请求失败
     */
    @Override
    public void onFailure(Throwable throwable, String errorMessage) {
        // Subclasses that override this without calling super show no toast here, although onError
        // still shows one.
        ToastUtils.getInstance().show(errorMessage);
    }

    /**
     * 重新加载
     */
    @Override
    public void onReLoad() {
    }

    /**
     * 请求成功
     */
    private void requestCodeSuccess(ArrayList<Object> contentBean) {
        // 1: 请求成功状态
        updateErrorViewState(1);
        onSuccess(contentBean);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onLoadFailure() {
        // Forwards a page-load failure to the overridable reload hook, which is empty unless a
        // subclass fills it.
        onReLoad();
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs before the message is translated and delivered to onFailure.
        super.onError(e);
        LogUtil.logError("转换前服务器错误信息：", e.getMessage());
        //根据异常类转换自己的错误信息
        final String errorMessage = ApiErrorMessage.getErrorMessage(e);
        onFailure(e, errorMessage);
        LogUtil.logError("转换后服务器错误信息：", errorMessage);
        ToastUtils.getInstance().show(errorMessage);
    }

    @Override
    public void onNext(ArrayList<Object> responseBean) {
        LogUtil.logError("ZipListObserver", "onNext");
        // Both success and the empty-data message come from this branch, so each emission leads to
        // exactly one of them.
        if (!EmptyUtil.isEmptyList(responseBean)) {
            requestCodeSuccess(responseBean);
        } else {
            onFailureMessage("数据为空");
        }
    }

    /**
     * 请求失败(提示信息)
     */
    @Override
    public void onFailureMessage(String message) {
        ToastUtils.getInstance().show(message);
    }
}
