/*
 * Takes the fetched certificate and copies its Base64 signing and encryption certificates, plus
 * the offline init policy given at construction, into the owner's pushBody. It then starts
 * uploadPositionCert.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.DefaultCertObserver;

class CertInitCallback extends DefaultCertObserver<Cert> {
    final ApplyCertModel owner;
    final String offlinePolicy;

    CertInitCallback(ApplyCertModel model, PageLoadManager pageLoader, String policy) {
        super(pageLoader);

        owner = model;
        offlinePolicy = policy;
    }

    @Override
    public void setData(Cert cert) {
        owner.pushBody.setBase64Cert(cert.getSignCertBase64());
        owner.pushBody.setEncryptCertBase64(cert.getEncCertBase64());
        // All three pushBody fields are set before uploadPositionCert is called.
        owner.pushBody.setCertOfflineInitPolicy(offlinePolicy);

        owner.uploadPositionCert();
    }
}
