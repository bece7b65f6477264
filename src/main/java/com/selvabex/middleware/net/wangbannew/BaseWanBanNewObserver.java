/*
 * Base observer for ResponseWBNew replies. On a stream error it gets a readable message, hands it
 * to onFailure and logs it, without showing a toast itself.
 */
package com.selvabex.middleware.net.wangbannew;

import app.common.util.LogUtil;

import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.net.observer.BaseSubscriber;

public abstract class BaseWanBanNewObserver<T> extends BaseSubscriber<T, ResponseWBNew<T>> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String errorMessage = ApiErrorMessage.getErrorMessage(e);
        onFailure(e, errorMessage);
        LogUtil.logError("服务器错误信息：", errorMessage);
    }

    /**
     * 是否是Token失效
     * 10206
     */
    public boolean isExpiredToken() {
        // Compares the inherited expiredTokenCode with the string 10206, so a null code gives
        // false.
        return "10206".equals(expiredTokenCode);
    }
}
