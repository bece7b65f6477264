/*
 * Multi-type form adapter that maps InfoItem, StyledTextItem, GridItem and ToggleItem rows to
 * their binders. The button-click callback passed in goes only to the GridItem input binder.
 */
package com.selvabex.modulecertificate.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.InputItemBinder;
import com.selvabex.lib_common.item.binder.RightItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;

import java.util.List;

public class CertMixedAdapter extends PayloadAdapter {

    public CertMixedAdapter(List<Object> items, BaseCallback onBtnClickListener) {
        super(items);

        addItemBinder(InfoItem.class, new RightItemBinder());
        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        // onBtnClickListener reaches rows only through this binder, so other row types cannot
        // report button clicks through it.
        addItemBinder(GridItem.class, new InputItemBinder(onBtnClickListener));
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

    @Override
    protected void initView() {

    }

    @Override
    public void convertPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        // Payload refreshes reuse the binder for the holder's view type and pass the first payload
        // as the item, so it must match that row's class.
        getItemBinder(holder.getItemViewType()).convert(holder, payloads.get(0), payloads);
    }

}
