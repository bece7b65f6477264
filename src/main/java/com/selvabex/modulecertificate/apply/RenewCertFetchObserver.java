/*
 * Receives the exported certificate during renewal and copies its sign and encryption certificates
 * into both the presenter's certItem and pushBody, then starts mergeCertDetail.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.DefaultCertObserver;

class RenewCertFetchObserver extends DefaultCertObserver<Cert> {
    final CertRenewPresenter renewActivity;

    RenewCertFetchObserver(CertRenewPresenter renewActivity, PageLoadManager loader) {
        super(loader);
        this.renewActivity = renewActivity;
    }

    @Override
    public void setData(Cert result) {
        renewActivity.certItem.setBase64Cert(result.getSignCertBase64());
        renewActivity.certItem.setEncryptCertBase64(result.getEncCertBase64());
        renewActivity.pushBody.setBase64Cert(result.getSignCertBase64());
        renewActivity.pushBody.setEncryptCertBase64(result.getEncCertBase64());
        // This call must come after the copy, since mergeCertDetail parses certItem's base64
        // certificate and needs the new one.
        renewActivity.mergeCertDetail();
    }
}
