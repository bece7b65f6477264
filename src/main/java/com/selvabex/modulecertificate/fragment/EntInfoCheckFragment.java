/*
 * Drives an EnterpriseCheckPresenter from one screen. The bundle given to newInstance is handed
 * whole to the presenter's init in initData, and loadData then wires the next button, whose click
 * submits a public transfer. When the PIN page returns, onActivityResult feeds the PIN into the
 * presenter's validateVerCode, so submission and PIN check happen as two separate steps.
 */
package com.selvabex.modulecertificate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.EnterpriseCheckPresenter;
import com.selvabex.modulecertificate.databinding.CertificateFragmentApplyPositionEntInfoCheckBinding;

public class EntInfoCheckFragment extends BaseFragment<EnterpriseCheckPresenter, DataObserver, CertificateFragmentApplyPositionEntInfoCheckBinding> {

    public static EntInfoCheckFragment newInstance(Bundle bundle) {
        EntInfoCheckFragment entInfoCheckFragment = new EntInfoCheckFragment();
        entInfoCheckFragment.setArguments(bundle);
        return entInfoCheckFragment;
    }

    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return CertificateResourceIds.certificate_fragment_apply_position_ent_info_check;
    }

    @Override
    protected EnterpriseCheckPresenter createPresenter() {
        return new EnterpriseCheckPresenter();
    }

    @Override
    protected void loadData() {
        // Only the next button is registered with this fragment as listener, so every click
        // reaching onClick comes from it and needs no id check.
        binding.nextButton.setOnClickListener(this);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initData() {
        // The bundle is passed unchanged, so whatever keys the caller put in for newInstance are
        // what the presenter sees.
        presenter.init(getArguments());
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onClick(View v) {
        presenter.submitPublicTransfer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 / 400: the PIN entry page returned a PIN
        if (requestCode == 101 && resultCode == 400) {
            String verifyCode = data.getStringExtra("INTENT_KEY_PIN");
            presenter.validateVerCode(verifyCode);
        }
    }
}
