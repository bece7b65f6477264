/*
 * Multi-type adapter for certificate forms that mix six row classes. Each item class maps to one
 * binder, and the button-click callback reaches only the GridItem input binder.
 */
package com.selvabex.modulecertificate.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.InputItemBinder;
import com.selvabex.lib_common.item.binder.PlainItemBinder;
import com.selvabex.lib_common.item.binder.RightItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.callback.impl.BaseCallback;
import com.selvabex.lib_common.model.GridItem;
import com.selvabex.lib_common.model.InfoItem;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.SwitchItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.adapter2.CertItemInfoAdapter;

import java.util.List;

public class CertTypedAdapter extends PayloadAdapter {

    public CertTypedAdapter(List<Object> items, BaseCallback onBtnClickListener) {
        super(items);

        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(GridItem.class, new InputItemBinder(onBtnClickListener));
        addItemBinder(SwitchItem.class, new PlainItemBinder());
        // CertItemResponseBean rows here are drawn by CertItemInfoAdapter, a different binder from
        // the one CertItemMultiAdapter uses for the same class.
        addItemBinder(CertItemResponseBean.class, new CertItemInfoAdapter());
        addItemBinder(InfoItem.class, new RightItemBinder());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

    @Override
    protected void initView() {

    }

    @Override
    public void convertPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        // The first payload is passed as the item to the binder for the holder's view type. It
        // must be an instance of the class that binder was registered for, or the refresh breaks.
        getItemBinder(holder.getItemViewType()).convert(holder, payloads.get(0), payloads);
    }

}
