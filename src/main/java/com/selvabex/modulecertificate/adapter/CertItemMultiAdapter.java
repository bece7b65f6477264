/*
 * Multi-type adapter for a certificate detail list. Each row is a StyledTextItem title, a
 * CertItemResponseBean detail or a ToggleItem divider, drawn by the binder registered for its
 * class.
 */
package com.selvabex.modulecertificate.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.lib_common.item.binder.DividerItemBinder;
import com.selvabex.lib_common.item.binder.TitleTextBinder;
import com.selvabex.lib_common.model.StyledTextItem;
import com.selvabex.lib_common.model.ToggleItem;
import com.selvabex.libcustomview.view.recyclerview.binding.PayloadAdapter;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.adapter2.CertDetailAdapter;

import java.util.List;

public class CertItemMultiAdapter extends PayloadAdapter {

    public CertItemMultiAdapter(List<Object> items) {
        super(items);

        addItemBinder(StyledTextItem.class, new TitleTextBinder());
        addItemBinder(CertItemResponseBean.class, new CertDetailAdapter());
        addItemBinder(ToggleItem.class, new DividerItemBinder());
    }

    @Override
    protected void initView() {

    }

    @Override
    public void convertPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        // A payload refresh finds the binder by the holder's view type and calls its convert with
        // the first payload as the item. The first payload must therefore be an instance of that
        // row's class.
        getItemBinder(holder.getItemViewType()).convert(holder, payloads.get(0), payloads);
    }

}
