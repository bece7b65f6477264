/*
 * Shows a certificate list for one certificate type. newInstance stores the type under
 * "CERT_TYPE", and when the base fragment calls loadData the type goes to a CertListPresenter
 * through validateVerCode. No data-observer model is used, so createModel returns null.
 */
package com.selvabex.modulecertificate.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.CertListPresenter;
import com.selvabex.modulecertificate.databinding.PageLoadViewBinding;

public class CertClassifyFragment extends BaseFragment<CertListPresenter, DataObserver, PageLoadViewBinding> {
    public static CertClassifyFragment newInstance(String certType) {
        Bundle bundle = new Bundle();
        bundle.putString("CERT_TYPE", certType);
        CertClassifyFragment certClassifyFragment = new CertClassifyFragment();
        certClassifyFragment.setArguments(bundle);
        return certClassifyFragment;
    }

    @Override
    protected CertListPresenter createPresenter() {
        return new CertListPresenter();
    }

    @Override
    protected void loadData() {
        // getArguments() is non-null only when the fragment was built by newInstance. A missing
        // key yields a null type, which is passed on as is.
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
        return CertificateResourceIds.certificate_fragment_cert_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    public void handleIntent(Intent intent) {
        // Does nothing if the presenter has not been created yet; the intent itself is not read.
        if (presenter != null) {
            presenter.setupRecycler();
        }
    }
}
