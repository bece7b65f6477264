package com.selvabex.modulemember.binder.order;

import com.chad.library.adapter.base.binder.b_2;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.databinding.OrderDetailTopInfoBinding;
import com.selvabex.modulemember.bean.placeholder.PlaceholderItem;

/**
 * Binds the order detail header from a PlaceholderItem.
 */
public class OrderDetailTopInfoBinder extends BaseDataBindingBinder<PlaceholderItem, OrderDetailTopInfoBinding> {

    @Override
    public void a(b_2.a_2<OrderDetailTopInfoBinding> holder, PlaceholderItem item) {
        // The generated setter only stores the item, so the executed bindings leave the views
        // unchanged.
        holder.a().setItem(item);
        holder.a().d();
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_order_detail_top_info_item;
    }
}
