package com.selvabex.modulemember.binder.seal;

import com.chad.library.adapter.base.binder.b_2;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.middleware.responsemodel.seal.SealListResBean;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.databinding.CertInfoBinding;

/**
 * Binds certificate info for a seal list entry.
 */
public class SealCertInfoBinder extends BaseDataBindingBinder<SealListResBean.CertInfoBean, CertInfoBinding> {

    @Override
    public void a(b_2.a_2<CertInfoBinding> holder, SealListResBean.CertInfoBean data) {
        holder.a().setCertInfo(data);
        // Executes the binding immediately so the row is correct before it is measured.
        holder.a().d();
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_seal_cert_info_item;
    }
}
