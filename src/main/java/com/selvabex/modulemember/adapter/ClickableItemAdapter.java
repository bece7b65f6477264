/*
 * Multi-type list adapter that maps each row class to a binder. Only GridItem rows get the
 * supplied callback, through BaseMemberBinder. Payload updates reuse the binder of the row's view
 * type.
 */
package com.selvabex.modulemember.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.PlainItemBinder;
import com.selvabex.lib_common.item.binder.SubmitButtonBinder;
import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.TextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.modulemember.binder.BaseMemberBinder;

import java.util.List;

/**
 * 带点击回调的列表适配器
 */
public class ClickableItemAdapter extends PayloadAdapter {
    public ClickableItemAdapter(List<Object> mData, BaseCallback callback) {
        super(mData);

        // Binders are registered here in the constructor, while initView stays empty. A row of any
        // other class has no binder.
        addItemBinder(GridItem.class, new BaseMemberBinder(callback));
        addItemBinder(TextItem.class, new SubmitButtonBinder());
        addItemBinder(SwitchItem.class, new PlainItemBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

    @Override
    public void convertPayloads(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
        // Uses the first payload as the data to bind and passes the whole list on. An empty
        // payload list would throw IndexOutOfBoundsException.
        getItemBinder(baseViewHolder.getItemViewType()).convert(baseViewHolder, payloads.get(0), payloads);
    }

    @Override
    protected void initView() {
    }
}
