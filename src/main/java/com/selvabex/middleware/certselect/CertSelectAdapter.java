/*
 * Binds each CertSelectItem to a data-bound certificate row. The presenter sends partial updates
 * as payloads, and convertPayloads routes them back through convert.
 */
package com.selvabex.middleware.certselect;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.middleware.ItemIds;
import com.selvabex.middleware.binding.CertItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述:证书列表 </p>
 */
public class CertSelectAdapter extends DataBindingAdapter<CertSelectItem, CertItemBinding> {

    public CertSelectAdapter(List<CertSelectItem> dataList, Context context) {
        super(ItemIds.cert_select_item, dataList, context);
    }

    @Override
    protected void initView() {
    }

    @Override
    public void convert(BaseViewHolder holder, CertSelectItem item) {
        // executePendingBindings applies the item to the views now rather than on a later frame,
        // before the check icon is set by hand from getCheckIcon.
        binding.setCertItem(item);
        binding.executePendingBindings();
        binding.icon.setImageResource(item.getCheckIcon());
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, int position, @NonNull List<Object> payloads) {
        // Only the first payload is inspected: a list rebinds every item in it, a single
        // CertSelectItem rebinds that item, and anything else leaves the row unchanged.
        if (payloads.get(0) instanceof ArrayList) {
            for (CertSelectItem item : (ArrayList<CertSelectItem>) payloads.get(0)) {
                convert(helper, item);
            }
        } else if (payloads.get(0) instanceof CertSelectItem) {
            convert(helper, (CertSelectItem) payloads.get(0));
        }
    }
}
