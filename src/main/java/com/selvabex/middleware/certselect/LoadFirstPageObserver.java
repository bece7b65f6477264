/*
 * Receives the response to loadFirstPage's findAllCertInfo request. After the base observer
 * handles the page, it builds rows through the presenter's buildItems and sets them on the
 * page-load view. It then turns pull-to-refresh off and logs the response as JSON.
 */
package com.selvabex.middleware.certselect;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.ArrayList;

class LoadFirstPageObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final CertSelectPresenter presenter;

    LoadFirstPageObserver(final CertSelectPresenter presenter, final PageLoadManager loader) {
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
        this.presenter.loadFirstPage();
    }
}
