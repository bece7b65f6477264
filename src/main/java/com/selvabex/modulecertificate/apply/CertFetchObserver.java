/*
 * Receives an exported certificate and copies its signing and encryption Base64 values into both
 * the owner's certItem and pushBody. It then starts mergeCertDetail.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.DefaultCertObserver;

class CertFetchObserver extends DefaultCertObserver<Cert> {

    final CertUpdatePresenter owner;

    CertFetchObserver(CertUpdatePresenter owner, PageLoadManager pageLoadManager) {
        super(pageLoadManager);
        this.owner = owner;
    }

    @Override
    public void setData(Cert bean) {
        owner.certItem.setBase64Cert(bean.getSignCertBase64());
        owner.certItem.setEncryptCertBase64(bean.getEncCertBase64());
        owner.pushBody.setBase64Cert(bean.getSignCertBase64());
        owner.pushBody.setEncryptCertBase64(bean.getEncCertBase64());
        // mergeCertDetail parses certItem's Base64 cert, so it has to run after the copies above.
        owner.mergeCertDetail();
    }
}
