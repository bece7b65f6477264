/*
 * Base observer for scan requests whose response type and delivered type are the same T, unlike
 * the HttpResponse-wrapped variant. Transport errors go through the parent's onError first, are
 * turned into readable text by ApiErrorMessage, logged, and handed to onFailure. Subclasses supply
 * the success, end-of-action, post-failure and unsupported-action callbacks.
 */
package com.selvabex.middleware.net.scanmiddle;

import app.common.util.LogUtil;

import com.selvabex.lib_common.net.http.error.ApiErrorMessage;
import com.selvabex.lib_common.net.observer.BaseSubscriber;
import com.selvabex.middleware.gzcascanner.requestmodel.ScanErrorCodeBean;
import com.selvabex.middleware.gzcascanner.responsemodel.ScanResponseBody;

public abstract class BaseGZCAScanMiddleObserver<T> extends BaseSubscriber<T, T> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        final String errorMessage = ApiErrorMessage.getErrorMessage(e);
        LogUtil.logError("服务器错误信息：", errorMessage);
        onFailure(e, errorMessage);
    }


    @Override
    public abstract void onSuccess(T t);

    public abstract void onActionEnd(ScanResponseBody responseBody);

    public abstract void onPostFailure(ScanErrorCodeBean errorCodeBean, String url);

    @Override
    public abstract void onFailure(Throwable e, String errorMessage);

    public abstract void onNoSupportAction(String actionCode);


}
