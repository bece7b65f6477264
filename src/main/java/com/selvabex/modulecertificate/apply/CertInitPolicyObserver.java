/*
 * Takes the certificate returned by an init-policy request and copies its Base64 signing and
 * encryption certificates into the presenter's pushBody. The policy captured at construction goes
 * into the same body, and then submitToPlatform is called.
 */
package com.selvabex.modulecertificate.apply;

import com.selvabex.lib_common.net.PageLoadManager;
import com.selvabex.middleware.cert.entity.Cert;
import com.selvabex.middleware.d.DefaultCertObserver;

/**
 * 证书初始化策略回调观察者
 */
class CertInitPolicyObserver extends DefaultCertObserver<Cert> {
    final ApplyPersonCertPresenter owner;
    /**
     * Fixed when the observer is created and written into pushBody alongside the certificate data.
     */
    final String initPolicy;

    CertInitPolicyObserver(ApplyPersonCertPresenter owner, PageLoadManager loading, String initPolicy) {
        super(loading);
        this.owner = owner;
        this.initPolicy=initPolicy;
    }

    @Override
    public void setData(Cert cert) {
        String signCertBase64 = cert.getSignCertBase64();
        String encCertBase64 = cert.getEncCertBase64();
        owner.pushBody.setBase64Cert(signCertBase64);
        owner.pushBody.setEncryptCertBase64(encCertBase64);
        owner.pushBody.setCertOfflineInitPolicy(initPolicy);
        owner.submitToPlatform();
    }
}
