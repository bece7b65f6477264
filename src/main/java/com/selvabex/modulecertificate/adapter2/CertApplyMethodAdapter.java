package com.selvabex.modulecertificate.adapter2;

import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.bean.CertApplyMethodBean2;
import com.selvabex.modulecertificate.databinding.AuthPicBinding;

/**
 * Binds one CertApplyMethodBean2 into an AuthPicBinding inflated from
 * certificate_cert_apply_home_item.
 */
public class CertApplyMethodAdapter extends BaseDataBindingBinder<CertApplyMethodBean2, AuthPicBinding> {
    @Override
    public void a(com.chad.library.adapter.base.binder.b_2.a_2<AuthPicBinding> holder, CertApplyMethodBean2 data) {
        // Holders are reused across rows, so the bean is set on every bind, not only on creation.
        holder.a().setBean(data);
        holder.a().d();
    }

    @Override
    protected int getLayoutId() {
        // Must name a layout whose generated binding is AuthPicBinding, or the holder's binding
        // type will not match.
        return CertificateResourceIds.certificate_cert_apply_home_item;
    }
}
