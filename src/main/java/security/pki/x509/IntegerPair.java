/*
 * Sequence of two CertPolicyId components, added first then second. The getters hand back those
 * same objects, so filling them in changes what is encoded.
 */
package security.pki.x509;

import app.security.asn1.Sequence;

public class IntegerPair extends Sequence {

    public IntegerPair() {
        super();
        firstInteger = new CertPolicyId();
        addComponent(firstInteger);
        secondInteger = new CertPolicyId();
        addComponent(secondInteger);
    }

    public CertPolicyId getFirstInteger() {
        return firstInteger;
    }

    public CertPolicyId getSecondInteger() {
        return secondInteger;
    }

    private CertPolicyId firstInteger;

    private CertPolicyId secondInteger;
}
