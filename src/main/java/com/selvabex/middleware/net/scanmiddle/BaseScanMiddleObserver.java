/*
 * Base for scan observers whose replies arrive wrapped in HttpResponse<T>: an error first reaches
 * the parent's onError, then is converted to a message by ApiErrorMessage, logged and passed to
 * onFailure for the subclass to show.
 */
package com.selvabex.middleware.net.scanmiddle;

import app.common.util.LogUtil;

import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.net.observer.BaseSubscriber;
import com.selvabex.middleware.cert.entity.orcode.HttpResponse;

public abstract class BaseScanMiddleObserver<T> extends BaseSubscriber<T, HttpResponse<T>> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        final String errorMessage = ApiErrorMessage.getErrorMessage(e);
        LogUtil.logError("服务器错误信息：", errorMessage);
        onFailure(e, errorMessage);
    }

}
