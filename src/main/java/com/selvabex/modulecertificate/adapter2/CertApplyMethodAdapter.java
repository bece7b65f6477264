/*
 * Item binder that shows each CertApplyMethodItem row by handing it to the row's AuthPicBinding as
 * its bean; getLayoutId tells the base binder which layout to inflate.
 */
package com.selvabex.modulecertificate.adapter2;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.bean.CertApplyMethodItem;
import com.selvabex.modulecertificate.databinding.AuthPicBinding;

/**
 * Binds one CertApplyMethodItem into an AuthPicBinding inflated from
 * certificate_cert_apply_home_item.
 */
public class CertApplyMethodAdapter extends BaseDataBindingBinder<CertApplyMethodItem, AuthPicBinding> {
    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<AuthPicBinding> holder, CertApplyMethodItem data) {
        holder.getDataBinding().setBean(data);
        // Runs the bindings now instead of on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return CertificateResourceIds.certificate_cert_apply_home_item;
    }
}
