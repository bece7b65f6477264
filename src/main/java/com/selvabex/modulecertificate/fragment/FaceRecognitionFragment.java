/*
 * Runs an identity check screen. initData asks IdentityVerifyPresenter to fill in certificate
 * info, and loadData wires the submit button and title text to onClick. onActivityResult splits
 * returned results: result code 17 goes to IdentityVerifyUtil.onIdCardResult, whose success value
 * reaches the presenter's validateVerCode through FaceRecognitionCallback. Any other code goes to
 * the presenter's onPickerResult.
 */
package com.selvabex.modulecertificate.fragment;

import android.content.Intent;
import android.view.View;

import app.common.util.EmptyUtil;
import com.selvabex.lib_common.base.BaseFragment;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.middleware.utils.IdentityVerifyUtil;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.ViewIds;
import com.selvabex.modulecertificate.apply.IdentityVerifyPresenter;
import com.selvabex.modulecertificate.databinding.ProfileFormBinding;

public class FaceRecognitionFragment extends BaseFragment<IdentityVerifyPresenter,DataObserver, ProfileFormBinding> {
    @Override
    protected DataObserver createModel() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return CertificateResourceIds.certificate_fragment_face_recognition;
    }

    @Override
    protected IdentityVerifyPresenter createPresenter() {
        return new IdentityVerifyPresenter();
    }

    @Override
    protected void loadData() {
        binding.submitButton.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected void initData() {

        presenter.fillCertInfo();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches below use the presenter, so nothing is dispatched when it is empty.
        if (EmptyUtil.isEmpty(presenter)) return;
        if (resultCode == 17) {
            IdentityVerifyUtil.onIdCardResult(requestCode, resultCode, data, new FaceRecognitionCallback(this));
        }else {
            presenter.onPickerResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id against ViewIds, and a click from a view with any other id does
        // nothing.
        if (v.getId() == ViewIds.btnNext) {
            presenter.onVerifyClick();
        } else if (v.getId() == ViewIds.btOpenOcr) {
            IdentityVerifyUtil.startOcrCapture(activity);
        }
    }
}
