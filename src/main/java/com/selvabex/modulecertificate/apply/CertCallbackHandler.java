/*
 * Receives a code and a CertService, stores both on the owning CertRenewPresenter, then calls its
 * initRecycler; the single-value and finish events are ignored.
 */
package com.selvabex.modulecertificate.apply;

import face.api.CertService;

import com.selvabex.middleware.d.SimpleCertCallback;

class CertCallbackHandler extends SimpleCertCallback<String, CertService> {
    final CertRenewPresenter owner;

    CertCallbackHandler(CertRenewPresenter activity) {
        owner = activity;
    }

    @Override
    public void onValueWithExtra(String code, CertService ca) {
        // Both fields are assigned before initRecycler runs, so any read of them inside it sees
        // these values.
        owner.bankCode = code;
        owner.certService = ca;

        owner.initRecycler();
    }

    @Override
    public void onValue(String message) {

    }

    @Override
    public void onFinish() {

    }
}
