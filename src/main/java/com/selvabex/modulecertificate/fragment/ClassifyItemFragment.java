/*
 * Shows one classify item for a certificate type. newInstance stores the type under "CERT_TYPE",
 * and loadData passes it to an UndoneTransferPresenter through validateVerCode. The layout is
 * common_classify_item and no data-observer model is created.
 */
package com.selvabex.modulecertificate.fragment;

import android.os.Bundle;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.binding.PageLoadBinding;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.UndoneTransferPresenter;

public class ClassifyItemFragment extends BaseFragment<UndoneTransferPresenter, DataObserver, PageLoadBinding> {
    public static ClassifyItemFragment newInstance(String certType) {
        Bundle bundle = new Bundle();
        bundle.putString("CERT_TYPE", certType);
        ClassifyItemFragment classifyItemFragment = new ClassifyItemFragment();
        classifyItemFragment.setArguments(bundle);
        return classifyItemFragment;
    }

    @Override
    protected UndoneTransferPresenter createPresenter() {
        // Each fragment instance gets its own presenter, so presenter state is not shared between
        // instances.
        return new UndoneTransferPresenter();
    }

    @Override
    protected void loadData() {
        // Needs the arguments bundle set by newInstance, since a fragment built any other way has
        // none. An absent key gives a null type.
        String certType = getArguments().getString("CERT_TYPE");
        presenter.validateVerCode(certType);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return CertificateResourceIds.common_classify_item;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }
}
