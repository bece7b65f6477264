package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

/**
 * Forwards the transfer notice text to the activity as event 114.
 */
class TransferNoticeObserver extends WangBanNewObserver<String> {
    final EnterpriseCheckPresenter outer;

    TransferNoticeObserver(EnterpriseCheckPresenter enterpriseCheckPresenter, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.outer = enterpriseCheckPresenter;
    }

    @Override
    public void onSuccess(String str) {
        // the check screen closes first, so the screen going on with 114 is on top for its requests
        this.outer.activity.finish();
        this.outer.activity.postEvent(str, 114);
    }
}
