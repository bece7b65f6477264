/*
 * Binds a PlaceholderItem into the order-detail top info layout through the generated binding's
 * setItem. It then executes pending bindings, so the row is updated during the bind and not on a
 * later frame.
 */
package com.selvabex.modulemember.binder.order;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.databinding.OrderDetailTopInfoBinding;
import com.selvabex.modulemember.bean.placeholder.PlaceholderItem;

public class OrderDetailTopInfoBinder extends BaseDataBindingBinder<PlaceholderItem, OrderDetailTopInfoBinding> {

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<OrderDetailTopInfoBinding> holder, PlaceholderItem item) {
        holder.getDataBinding().setItem(item);
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_order_detail_top_info_item;
    }
}
