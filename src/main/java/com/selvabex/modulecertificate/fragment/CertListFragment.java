/*
 * Shows a certificate list for one certificate type, using the presenter class
 * apply.CertListFragment. That class has the same simple name as this fragment, so it is written
 * fully qualified throughout. newInstance stores the type under "CERT_TYPE", and loadData reads it
 * back and hands it to the presenter's validateVerCode.
 */
package com.selvabex.modulecertificate.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.databinding.PageLoadViewBinding;

public class CertListFragment extends BaseFragment<com.selvabex.modulecertificate.apply.CertListFragment, DataObserver, PageLoadViewBinding> {
    public static CertListFragment newInstance(String certType) {
        Bundle bundle = new Bundle();
        bundle.putString("CERT_TYPE", certType);
        CertListFragment certListFragment = new CertListFragment();
        certListFragment.setArguments(bundle);
        return certListFragment;
    }

    @Override
    protected com.selvabex.modulecertificate.apply.CertListFragment createPresenter() {
        return new com.selvabex.modulecertificate.apply.CertListFragment();
    }

    @Override
    protected void loadData() {
        // Relies on the bundle set by newInstance; with the bare constructor getArguments()
        // returns null.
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
        // The null check covers calls that arrive before the presenter has been created; the
        // intent argument is ignored.
        if (presenter != null) {
            presenter.setupRecycler();
        }
    }
}
