/*
 * Bundles a CertificateInfo with an offline-initialisation policy string. Both setters return
 * this, so the two values can be set in one chained expression.
 */
package com.selvabex.middleware.cert.entity;

import com.selvabex.middleware.certificate.CertificateInfo;

public class CertZipData {
    private CertificateInfo caInfo;

    public CertificateInfo getCaInfo() {
        return caInfo;
    }

    private String certOfflineInitPolicy;

    public CertZipData setCaInfo(CertificateInfo caInfo) {
        this.caInfo = caInfo;
        return this;
    }

    public CertZipData setCertOfflineInitPolicy(String certOfflineInitPolicy) {
        this.certOfflineInitPolicy = certOfflineInitPolicy;
        return this;
    }

    public String getCertOfflineInitPolicy() {
        return certOfflineInitPolicy;
    }
}
