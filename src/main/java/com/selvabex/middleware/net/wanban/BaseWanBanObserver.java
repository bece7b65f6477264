/*
 * Base observer for replies wrapped in ResponseWB. On a stream error it gets a readable message
 * from the throwable, passes it to onFailure, logs it and shows it as a toast.
 */
package com.selvabex.middleware.net.wanban;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.net.observer.BaseSubscriber;

public abstract class BaseWanBanObserver<T> extends BaseSubscriber<T, ResponseWB<T>> {
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String errorMessage = ApiErrorMessage.getErrorMessage(e);
        onFailure(e, errorMessage);
        LogUtil.logError("服务器错误信息：", errorMessage);
        ToastUtils.getInstance().show(errorMessage);
    }
}
