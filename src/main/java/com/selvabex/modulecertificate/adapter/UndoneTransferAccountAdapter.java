/*
 * Data-binding adapter for unfinished transfer-account records. Each row binds an
 * UndoneTransferAccountBean as the binding's bean, and the continue-apply button is the only child
 * view that reports clicks.
 */
package com.selvabex.modulecertificate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.middleware.responsemodel.certificate.UndoneTransferAccountBean;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.databinding.UndoneTransferAccountBinding;

import java.util.List;

public class UndoneTransferAccountAdapter extends DataBindingAdapter<UndoneTransferAccountBean, UndoneTransferAccountBinding> {

    public UndoneTransferAccountAdapter(List objects, Context context) {
        super(CertificateResourceIds.certificate_undone_transfer_account_item, objects, context);
    }

    @Override
    protected void initView() {
        // With a single id registered, every item-child click from this adapter comes from the
        // continue-apply button.
        addChildClickViewIds(new int[]{ViewIds.bt_continue_apply});
    }

    @Override
    public void convert(BaseViewHolder holder, UndoneTransferAccountBean item) {
        // executePendingBindings pushes the bean into the views at once, so a recycled row shows
        // this record before it is drawn.
        binding.setBean(item);
        binding.executePendingBindings();
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, int position, List<Object> payloads) {

    }

}
