/*
 * Forwards a single certificate item to a ResultCallback, and treats a success without data as a
 * success with a null result, so the caller gets onSuccess in both cases.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.ResultCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

final class CertItemCallbackObserver extends WangBanNewObserver<CertItemResponseBean> {
    final ResultCallback callback;

    CertItemCallbackObserver(PageLoadManager pageManager, ResultCallback callback) {
        super(pageManager);
        this.callback = callback;
    }

    @Override
    public void onSuccess(CertItemResponseBean certItem) {
        if (callback != null) callback.onSuccess(certItem);
    }

    @Override
    public void onSuccessNoData(String message) {
        // Callers must accept null here; the message text is dropped.
        if (callback != null) callback.onSuccess(null);
    }
}
