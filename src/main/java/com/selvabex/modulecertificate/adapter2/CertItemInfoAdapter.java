package com.selvabex.modulecertificate.adapter2;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.middleware.responsemodel.certificate.CertItemResponseBean;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.databinding.CertificateCertItemInfoBinding;

/**
 * Binds one CertItemResponseBean into a CertificateCertItemInfoBinding inflated from certificate_cert_item_info.
 */
public class CertItemInfoAdapter extends BaseDataBindingBinder<CertItemResponseBean, CertificateCertItemInfoBinding>{
    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<CertificateCertItemInfoBinding> holder, CertItemResponseBean data) {
        // Holders are reused across rows, so the item is set on every bind, not only on creation.
        holder.getDataBinding().setCertItem(data);
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        // Must name a layout whose generated binding is CertificateCertItemInfoBinding, or the holder's binding
        // type will not match.
        return CertificateResourceIds.certificate_cert_item_info;
    }
}
