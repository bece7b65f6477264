/*
 * Receives each findPageOrder page for OrderListFragment and hands its items to the page-load
 * view's setData, passing the fragment's orderList as the target list, which is the list
 * onItemClick reads ids from.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.BaseWangBanNewMorePage;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.order.OrderListItemResBean;
import com.selvabex.modulemember.databinding.PageLoadErrorBinding;

import app.common.util.GsonUtil;
import app.common.util.LogUtil;

class OrderListObserver extends WangBanNewObserver<BaseWangBanNewMorePage<OrderListItemResBean>> {
    final OrderListFragment owner;

    OrderListObserver(OrderListFragment orderListFragment, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = orderListFragment;
    }

    @Override
    public void onSuccess(BaseWangBanNewMorePage<OrderListItemResBean> response) {
        ((PageLoadErrorBinding) this.owner.binding).pageLoadView.setData(this.owner.orderList, response.getList());
        // After the data is set, the whole response is logged as JSON under the fragment's tag at
        // error level.
        LogUtil.logError(this.owner.tag, GsonUtil.toJson(response));
    }
}
