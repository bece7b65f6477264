/*
 * On a successful certificate fetch, copies the sign and encryption certificates in Base64, plus
 * the offline init policy given at construction, into the owner's pushBody. It then asks
 * ApplyCertModel to upload the enterprise certificate.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 获取证书成功回调
 */
class CertPolicyObserver extends DefaultCertObserver<Cert> {

    final ApplyCertModel owner;
    final String offlinePolicy;
    CertPolicyObserver(ApplyCertModel owner, PageLoadManager pageLoadManager,String offlinePolicy) {
        super(pageLoadManager);
        this.owner=owner;
        this.offlinePolicy=offlinePolicy;
    }

    @Override
    public void setData(Cert data) {
        owner.pushBody.setBase64Cert(data.getSignCertBase64());
        owner.pushBody.setEncryptCertBase64(data.getEncCertBase64());
        owner.pushBody.setCertOfflineInitPolicy(offlinePolicy);
        // The upload starts only after all three fields are set, so it sends the filled body.
        owner.uploadEnterpriseCert();
    }
}
