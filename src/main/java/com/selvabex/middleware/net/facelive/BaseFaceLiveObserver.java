package com.selvabex.middleware.net.facelive;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.http.error.ErrorHandler;
import com.selvabex.lib_common.net.observer.BaseObserver;

public abstract class BaseFaceLiveObserver<T> extends BaseObserver<T, FaceLiveResponse<T>> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        String errorMsg = ErrorHandler.getErrorMessage(throwable);
        onFailure(throwable, errorMsg);
        LogUtil.logError("服务器错误信息：", errorMsg);
        ToastUtils.getInstance().show(errorMsg);
    }
}
