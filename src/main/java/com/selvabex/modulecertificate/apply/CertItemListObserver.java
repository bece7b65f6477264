/*
 * Receives one page of certificate items for CertListPresenter and hands the page list, together
 * with the presenter's certList, to the page load view. A reload simply calls the presenter's
 * requestData again.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;

import java.util.ArrayList;

/**
 * 证书列表拉取数据的网络访问
 */
class CertItemListObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final CertListPresenter presenter;

    CertItemListObserver(CertListPresenter presenter, PageLoadManager loader) {
        super(loader);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<CertItemResponseBean> page) {
        super.onSuccess(page);
        ArrayList<CertItemResponseBean> items = page.getList();
        /**
         * 绑定数据
         */
        presenter.binding.pageLoadView.setData(presenter.certList, items);
        LogUtil.logError(presenter.tag, GsonUtil.toJson(page));
    }

    @Override
    public void onReLoad() {
        // Reload issues the same request as the first load, through the presenter's requestData.
        presenter.requestData();
    }
}
