/*
 * Network observer for CertTypeSelectPresenter. A Boolean result is passed to buildItems to build
 * the list, and a reload from the page loader calls requestData again.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;

class BooleanResultObserver extends WangBanNewObserver<Boolean> {

    final CertTypeSelectPresenter owner;

    BooleanResultObserver(CertTypeSelectPresenter owner, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Boolean data) {
        owner.buildItems(data);
    }

    @Override
    public void onReLoad() {
        owner.requestData();
    }
}
