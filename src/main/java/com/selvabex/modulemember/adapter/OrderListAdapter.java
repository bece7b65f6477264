/*
 * Data-binding adapter for order rows that uses the member_order_list_item layout. convert sets
 * each OrderListItemResBean on the binding and applies it at once. initView marks the see, cancel
 * and pay buttons as child-click views, so their taps go to the adapter's item-child click
 * listener.
 */
package com.selvabex.modulemember.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.middleware.responsemodel.order.OrderListItemResBean;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.ViewIds;
import com.selvabex.modulemember.databinding.OrderListItemBinding;

import java.util.List;

/**
 * 订单列表
 */
public class OrderListAdapter extends DataBindingAdapter<OrderListItemResBean, OrderListItemBinding> {
    public OrderListAdapter(final List list, Context context) {
        super(MemberResourceIds.member_order_list_item, list, context);
    }

    @Override
    protected void convertPayloads(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, OrderListItemResBean mainTabsResbean) {
        // Binds the row object and then calls executePendingBindings() to apply the binding to this row.
        binding.setOrderItem(mainTabsResbean);
        binding.executePendingBindings();
    }

    @Override
    protected void initView() {
        addChildClickViewIds(new int[]{
                ViewIds.btSeeOrder, ViewIds.btCancelOrder, ViewIds.btPayOrder
        });
    }
}
