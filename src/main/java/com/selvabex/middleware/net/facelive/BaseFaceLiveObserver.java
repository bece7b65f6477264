/*
 * Turns a stream error into a readable message and passes it to onFailure. It then logs the
 * message and shows it as a toast, so each error also reaches the user.
 */
package com.selvabex.middleware.net.facelive;

import app.common.util.LogUtil;

import com.selvabex.lib_common.base.util.toast.ToastUtils;
import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.net.observer.BaseSubscriber;

public abstract class BaseFaceLiveObserver<T> extends BaseSubscriber<T, FaceLiveResponse<T>> {
    private static final String TAG = "BaseObserver";

    @Override
    public void onError(Throwable throwable) {
        // The base handling runs first; the message is derived after it, and the toast comes only
        // after subclass onFailure code has run.
        super.onError(throwable);
        String errorMsg = ApiErrorMessage.getErrorMessage(throwable);
        onFailure(throwable, errorMsg);
        LogUtil.logError("服务器错误信息：", errorMsg);
        ToastUtils.getInstance().show(errorMsg);
    }
}
