/*
 * Renders a seal list's CertInfoBean in the seal certificate info layout by passing it to the
 * binding's certInfo variable. Pending bindings are flushed at once, so a recycled row shows the
 * new certificate before it is drawn.
 */
package com.selvabex.modulemember.binder.seal;

import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.selvabex.lib_common.binder.BaseDataBindingBinder;
import com.selvabex.middleware.responsemodel.seal.SealListResBean;
import com.selvabex.modulemember.MemberResourceIds;
import com.selvabex.modulemember.databinding.CertInfoBinding;

public class SealCertInfoBinder extends BaseDataBindingBinder<SealListResBean.CertInfoBean, CertInfoBinding> {

    @Override
    public void convert(QuickDataBindingItemBinder.BinderDataBindingHolder<CertInfoBinding> holder, SealListResBean.CertInfoBean data) {
        holder.getDataBinding().setCertInfo(data);
        holder.getDataBinding().executePendingBindings();
    }

    @Override
    protected int getLayoutId() {
        return MemberResourceIds.member_seal_cert_info_item;
    }
}
