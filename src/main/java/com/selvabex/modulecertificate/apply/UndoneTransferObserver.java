/*
 * Receives one page of unfinished transfer records for UndoneTransferPresenter. It hands the
 * page's list, together with the presenter's transferList, to the page view's setData, and logs
 * the whole page as JSON under the presenter's tag. A reload from the base observer runs the
 * presenter's requestData again.
 */
package com.selvabex.modulecertificate.apply;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;

import java.util.ArrayList;

class UndoneTransferObserver extends WangBanNewObserver<BaseWangBanNewMorePage<UndoneTransferAccountBean>> {
    final UndoneTransferPresenter owner;

    UndoneTransferObserver(UndoneTransferPresenter owner, PageLoadManager manager) {
        super(manager);
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<UndoneTransferAccountBean> data) {
        // The base handler runs before the page data is passed to the view.
        super.onSuccess(data);
        ArrayList<UndoneTransferAccountBean> temp = data.getList();
        owner.binding.pageLoadView.setData(owner.transferList, temp);
        LogUtil.logError(owner.tag, GsonUtil.toJson(data));
    }

    @Override
    public void onReLoad() {
        owner.requestData();
    }
}
