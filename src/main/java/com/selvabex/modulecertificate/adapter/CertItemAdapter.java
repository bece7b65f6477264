/*
 * Data-binding list adapter for certificate rows. Each row binds one CertItemResponseBean through
 * the generated binding, and eight action buttons are registered as child-click views so the list
 * owner can tell which action was tapped.
 */
package com.selvabex.modulecertificate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.databinding.CertDetailBinding;

import java.util.List;

public class CertItemAdapter extends DataBindingAdapter<CertItemResponseBean, CertDetailBinding> {

    public CertItemAdapter(List items, Context context) {
        super(CertificateResourceIds.certificate_new_cert_list_item, items, context);
    }

    @Override
    protected void initView() {
        // Only views listed here report item-child clicks; a new button on the row layout needs
        // its id added.
        addChildClickViewIds(ViewIds.bt_change_pin,
                ViewIds.bt_electronic_seal,
                ViewIds.bt_delete_cert,
                ViewIds.bt_cert_renewal,
                ViewIds.bt_cer_open_lock,
                ViewIds.bt_update_cert,
                ViewIds.bt_cert_reissue,
                ViewIds.bt_cert_will_renewal);
    }

    @Override
    public void convert(BaseViewHolder holder, final CertItemResponseBean item) {
        binding.setItem(item);
        // executePendingBindings applies the new item at once instead of on a later frame, so a
        // recycled row does not briefly show the previous certificate.
        binding.executePendingBindings();
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        // A partial refresh expects its first payload to be the replacement CertItemResponseBean;
        // the rest of the list is ignored.
        CertItemResponseBean item = (CertItemResponseBean) payloads.get(0);
        binding.setItem(item);
        binding.executePendingBindings();
    }

}
