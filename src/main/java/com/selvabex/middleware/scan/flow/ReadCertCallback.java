/*
 * Continues the flow after the interactive certificate read in ScanSignPresenter.readCert, using
 * the URL captured at construction.
 */
package com.selvabex.middleware.scan.flow;

import face.api.CertService;

import com.selvabex.middleware.d.SimpleCertCallback;

class ReadCertCallback extends SimpleCertCallback<String, CertService> {


    final ScanSignPresenter presenter;
    final String input;

    ReadCertCallback(ScanSignPresenter owner, String input) {
        this.presenter = owner;
        this.input = input;
    }

    /**
     * Hides loading and then resets the presenter's per-scan state.
     */
    @Override
    public void onFinish() {
        presenter.hideLoading();
        presenter.reset();
    }

    @Override
    public void onValue(String message) {
    }

    /**
     * Only a value that comes with its certificate service loads data for the stored URL.
     */
    @Override
    public void onValueWithExtra(String s, CertService certService) {
        presenter.onLoadData(input);
        presenter.dismissLoading();
    }
}
