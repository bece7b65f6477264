/*
 * Delivers the details of an unfinished transfer to a FinishCallback. When the base observer
 * signals a reload, it calls callback.onFinish instead of doing any reload of its own.
 */
package com.selvabex.middleware.certificate2;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.callback.FinishCallback;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferDetailBean;

final class UndoneTransferDetailObserver extends WangBanNewObserver<UndoneTransferDetailBean> {
    final FinishCallback callback;

    UndoneTransferDetailObserver(PageLoadManager pageManager, FinishCallback callback) {
        super(pageManager);
        this.callback = callback;
    }

    @Override
    public void onSuccess(UndoneTransferDetailBean detail) {
        if (callback != null) callback.onSuccess(detail);
    }

    @Override
    public void onReLoad() {
        // Nothing is reloaded here; a null callback makes the reload event a no-op.
        if (callback != null) callback.onFinish();
    }
}
