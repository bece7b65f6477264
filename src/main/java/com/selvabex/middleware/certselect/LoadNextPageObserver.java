/*
 * Receives the response to loadNextPage's findAppCertInfo request and handles it the same way as
 * LoadFirstPageObserver. Rows built through buildItems are set on the page-load view,
 * pull-to-refresh is turned off and the response is logged as JSON.
 */
package com.selvabex.middleware.certselect;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.ArrayList;

class LoadNextPageObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final CertSelectPresenter presenter;
    
    LoadNextPageObserver(final CertSelectPresenter presenter, final PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final BaseWangBanNewMorePage<CertItemResponseBean> baseWangBanNewMorePage) {
        super.onSuccess(baseWangBanNewMorePage);
        final ArrayList<CertItemResponseBean> list = baseWangBanNewMorePage.getList();
        this.presenter.pageLoadView.setData(this.presenter.items, this.presenter.buildItems(list));
        this.presenter.disableRefresh();
        LogUtil.logError(this.presenter.tag, GsonUtil.toJson(baseWangBanNewMorePage));
    }

    @Override
    public void onReLoad() {
        this.presenter.loadNextPage();
    }
}
