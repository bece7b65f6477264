/*
 * Entry page of the certificate feature: it creates CertTypeSelectPresenter, asks it to load its
 * items during data setup, and closes itself when a code-103 or code-119 bus message arrives.
 */
package com.selvabex.modulecertificate.activity;

import com.selvabex.lib_common.base.model.ApiResult;
import com.selvabex.lib_common.base.BaseActivity;
import com.selvabex.lib_common.viewmodel.DataObserver;
import com.selvabex.modulecertificate.CertificateResourceIds;
import com.selvabex.modulecertificate.apply.CertTypeSelectPresenter;
import com.selvabex.modulecertificate.databinding.PageLoadBinding;

/**
 * 证书功能首页
 */
public class CertificateHomeActivity extends BaseActivity<CertTypeSelectPresenter, DataObserver, PageLoadBinding> {

    @Override
    protected int getLayoutResID() {
        return CertificateResourceIds.certificate_activity_home;
    }


    @Override
    protected CertTypeSelectPresenter getMVVMMode() {
        return new CertTypeSelectPresenter();
    }

    @Override
    protected DataObserver createBaseModelListener() {
        return null;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Loading starts in initData; initView sets nothing up for this page.
        mMVVMMode.reloadItems();
    }

    @Override
    public void onMessageEvent(ApiResult message) {
        // Either code ends the page whatever data it carries; every other code is ignored.
        if (message.getCode() == 103 || message.getCode() == 119) {
            finish();
        }

    }

}
