/*
 * Shows certificate details by letting CertDetailPresenter read what it needs from the launching
 * intent in initView; initData is empty and no listener object is supplied.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.R;
import com.selvabex.modulecertificate.apply.CertDetailPresenter;
import com.selvabex.middleware.binding.RecyclerBinding;

public class CertDetailActivity extends BaseActivity<CertDetailPresenter, DataObserver, RecyclerBinding> {

    @Override
    protected int getLayoutResID() {
        return R.layout.certificate_activity_cert_detail;
    }

    @Override
    protected CertDetailPresenter getMVVMMode() {
        return new CertDetailPresenter();
    }

    @Override
    protected void initView() {
        // All loading happens here, so whatever the presenter needs must already be in the
        // launching intent.
        mMVVMMode.loadFromIntent(getIntent());
    }

    @Override
    protected void initData() {}

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }
}
