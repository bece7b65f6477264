/*
 * Bridges a certificate signing callback back into the scan-sign presenter. When the signed value
 * arrives with its extra object, the signature is stored on the presenter, then signWithCert and
 * startSign run in that order. onFinish closes the progress dialog whatever the outcome.
 */
package com.selvabex.middleware.scansign;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.SimpleCertCallback;
import face.api.CertService;

class SignCertObserver extends SimpleCertCallback<String, CertService> {
    final ScanSignModel presenter;
    final String requestId;
    final Cert cert;

    SignCertObserver(ScanSignModel presenter, String requestId, Cert cert) {
        this.presenter = presenter;
        this.requestId = requestId;
        this.cert = cert;
    }

    @Override
    public void onFinish() {
        PageLoadManager manager = presenter.loadManager.getProgressDialog();
        // Auto-dismiss is turned on before the explicit dismiss.
        manager.setAutoDismiss(true);
        manager.dismissLoadingDialog();
    }

    @Override
    public void onValue(String s) {

    }

    @Override
    public void onValueWithExtra(String value, CertService object) {
        // The signature is stored first, so it is already on the presenter when signWithCert and
        // startSign run.
        presenter.signature = value;
        ScanSignModel.signWithCert(presenter, requestId, cert);
        presenter.startSign();
    }
}
