/*
 * Observer for ApiResult responses whose error path first runs the base cleanup, then maps the
 * throwable to a message, reports it through onFailure, logs it and shows it as a toast.
 */
package com.selvabex.lib_common.net.observer;

import app.common.util.LogUtil;

import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.base.util.toast.ToastUtils;

public abstract class BaseObserver<T> extends BaseSubscriber<T, ApiResult> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String message = ApiErrorMessage.getErrorMessage(e);
        onFailure(e, message);
        LogUtil.logError("服务器错误信息：", message);
        ToastUtils.getInstance().show(message);
    }
}
