/*
 * Receives a PIN from a certificate service callback and resumes the update in
 * CertUpdatePresenter.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.middleware.d.SimpleCertCallback;

import face.api.CertService;

/**
 * PIN码结果回调
 */
class PinResultCallback extends SimpleCertCallback<String, CertService> {
    final CertUpdatePresenter owner;

    PinResultCallback(CertUpdatePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onValue(String value) {
    }

    /**
     * 得到PIN码后继续提交
     */
    @Override
    public void onValueWithExtra(String PIN, CertService helper) {
        // PIN and helper are both written to the owner before checkAndSubmit is called.
        owner.operationEntity.setPinCode(PIN);
        owner.helper = helper;

        owner.checkAndSubmit();
    }

    @Override
    public void onFinish() {
    }
}
