/*
 * Multi-type adapter behind setting pages such as SetFingerprintActivity. initView maps
 * SwitchItem, TextItem, StyledTextItem and ToggleItem rows to their binders, and payload updates
 * rebind with the first payload as the item.
 */
package com.selvabex.modulemember.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.PlainItemBinder;
import com.selvabex.lib_common.item.binder.SubmitButtonBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.TextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;

import java.util.List;

/**
 * 设置项列表
 */
public class SettingListAdapter extends PayloadAdapter {

    public SettingListAdapter(List<Object> mData) {
        super(mData);
    }

    @Override
    public void convertPayloads(BaseViewHolder baseViewHolder, int position, List<Object> payloads) {
        // The binder is chosen by the holder's view type, not by the payload's class. An empty
        // payload list would throw IndexOutOfBoundsException.
        getItemBinder(baseViewHolder.getItemViewType()).convert(baseViewHolder, payloads.get(0), payloads);
    }

    @Override
    protected void initView() {
        addItemBinder(SwitchItem.class, new PlainItemBinder());
        addItemBinder(TextItem.class, new SubmitButtonBinder());
        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }
}
