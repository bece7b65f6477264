/*
 * Data-binding adapter for the revocation application list. Each row binds a CertItemResponseBean
 * as the binding's bean, and the delete, reissue and open-lock buttons report child clicks to the
 * list owner.
 */
package com.selvabex.modulecertificate.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvabex.libcustomview.view.recyclerview.binding.DataBindingAdapter;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.databinding.CertificateReadyRevokeCertListItemBinding;

import java.util.List;

/**
 * 证章吊销申请列表界面适配器
 */
public class ReadyRevokeCertAdapter extends DataBindingAdapter<CertItemResponseBean, CertificateReadyRevokeCertListItemBinding> {

    public ReadyRevokeCertAdapter(List objects, Context context) {
        super(CertificateResourceIds.certificate_ready_revoke_cert_list_item, objects, context);
    }

    @Override
    protected void initView() {
        // Only these three ids fire item-child clicks; any other button on the row layout must be
        // added here to report taps.
        addChildClickViewIds(new int[]{
                ViewIds.bt_delete_cert,
                ViewIds.bt_cert_reissue,
                ViewIds.bt_cer_open_lock
        });
    }

    @Override
    public void convert(BaseViewHolder holder, CertItemResponseBean item) {
        binding.setBean(item);
        // Bindings are flushed at once, so the row shows this item before it is drawn.
        binding.executePendingBindings();
    }

    @Override
    protected void convertPayloads(BaseViewHolder holder, int position, List<Object> payloads) {
        // A payload refresh expects the first payload to be the replacement bean and ignores the
        // rest.
        CertItemResponseBean item = (CertItemResponseBean) payloads.get(0);
        binding.setBean(item);
        binding.executePendingBindings();
    }

}
