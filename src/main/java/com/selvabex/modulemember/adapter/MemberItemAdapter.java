/*
 * Multi-type adapter for order-detail lists. PlaceholderItem rows go to the top-info binder,
 * InfoItem rows to the detail binder and ToggleItem rows to DividerItemBinder. Payload updates
 * rebind with the first payload as the data.
 */
package com.selvabex.modulemember.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.modulemember.binder.order.OrderDetailItemBinder;
import com.selvabex.modulemember.binder.order.OrderDetailTopInfoBinder;
import com.selvabex.modulemember.bean.placeholder.PlaceholderItem;

import java.util.List;

public class MemberItemAdapter extends PayloadAdapter {
    public MemberItemAdapter(List<Object> mData) {
        super(mData);
    }

    @Override
    public void convertPayloads(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
        // get(0) is read without a check, so an empty payload list would throw
        // IndexOutOfBoundsException.
        getItemBinder(baseViewHolder.getItemViewType()).convert(baseViewHolder, payloads.get(0), payloads);
    }

    @Override
    protected void initView() {
        addItemBinder(PlaceholderItem.class, new OrderDetailTopInfoBinder());
        addItemBinder(InfoItem.class, new OrderDetailItemBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }
}
