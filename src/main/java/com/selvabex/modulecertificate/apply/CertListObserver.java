/*
 * Receives each page of the certificate list request and hands its items, together with the
 * fragment's shared certList, to the page view. It logs the whole page as JSON, and a reload
 * re-runs the fragment's requestData.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.databinding.PageLoadViewBinding;

import java.util.ArrayList;

/**
 * 证书列表查询请求回调
 */
class CertListObserver extends WangBanNewObserver<BaseWangBanNewMorePage<CertItemResponseBean>> {
    final CertListFragment owner;
    CertListObserver(CertListFragment owner,PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner=owner;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<CertItemResponseBean> page) {
        super.onSuccess(page);
        ArrayList<CertItemResponseBean> items = page.getList();
        ((PageLoadViewBinding)owner.binding).pageLoadView.setData(owner.certList,items);
        // The whole page is logged as JSON at error level under the fragment's tag.
        LogUtil.logError(owner.tag, GsonUtil.toJson(page));
    }

    @Override
    public void onReLoad() {
        // A retry reuses the params already stored on the fragment, including certType and
        // certBindDeviceId.
        owner.requestData();
    }
}
