/*
 * Pairs a signing certificate with an encryption certificate. Either may be null, and
 * CertBindParams treats the pair as dual only when both are present.
 */
package kl.cds.android.sdk.bean;

import security.pki.x509.X509Cert;

public class CertEntity {
    private X509Cert signCert;
    private X509Cert encCert;

    public CertEntity(X509Cert signCert, X509Cert encCert) {
        this.signCert = signCert;
        this.encCert = encCert;
    }

    public X509Cert getEncCert() {
        return encCert;
    }

    public X509Cert getSignCert() {
        return signCert;
    }

    public void setEncCert(X509Cert encCert) {
        this.encCert = encCert;
    }

    public void setSignCert(X509Cert signCert) {
        this.signCert = signCert;
    }
}
