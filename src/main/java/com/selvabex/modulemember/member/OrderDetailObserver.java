/*
 * Receives the findOrderDetail reply for OrderDetailFragment; the page loader goes to the base
 * observer, and a successful bean is passed on unchanged to bindOrderDetail, which builds the
 * rows.
 */
package com.selvabex.modulemember.member;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.net.wangbannew.WangBanNewObserver;
import com.selvabex.middleware.responsemodel.order.OrderItemDetailResBean;

class OrderDetailObserver extends WangBanNewObserver<OrderItemDetailResBean> {
    final OrderDetailFragment owner;

    OrderDetailObserver(OrderDetailFragment orderDetailFragment, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = orderDetailFragment;
    }

    @Override
    public void onSuccess(OrderItemDetailResBean resBean) {
        this.owner.bindOrderDetail(resBean);
    }
}
