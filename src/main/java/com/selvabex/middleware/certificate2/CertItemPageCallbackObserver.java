/*
 * Maps the outcomes of a paged certificate-item request onto a ResultCallback. Pages and empty
 * successes go to onSuccess, with null for the empty case. Failures, server messages and an
 * invalid token go to onError. Only the token case runs the base handling first and then reports
 * the code "10206".
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

final class CertItemPageCallbackObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final ResultCallback callback;

    CertItemPageCallbackObserver(PageLoadManager pageManager, ResultCallback callback) {
        super(pageManager);
        this.callback = callback;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<CertItemResponseBean> page) {
        if (callback != null) callback.onSuccess(page);
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        // The Throwable is dropped; only the error text reaches the callback.
        if (callback != null) callback.onError(errorMsg);
    }

    @Override
    public void onFailureMessage(String message) {
        if (callback != null) callback.onError(message);
    }

    @Override
    public void onSuccessNoData(String message) {
        if (callback != null) callback.onSuccess(null);
    }

    @Override
    public void onTokenInvalid(String errorMsg) {
        super.onTokenInvalid(errorMsg);
        // Runs after super, so the base token handling finishes before the caller sees the error.
        if (callback != null) callback.onError("10206");
    }
}
