/*
 * RSA public key as a sequence of the modulus followed by the public exponent. The getters return
 * the live Asn1Integer components, so reading or setting them acts directly on what is encoded or
 * decoded.
 */
package security.pki.x509;

import app.security.asn1.Asn1Integer;
import app.security.asn1.Sequence;

public class RSAPublicKey extends Sequence {

    public RSAPublicKey() {
        super();
        modulus = new Asn1Integer("modulus");
        addComponent(modulus);
        publicExponent = new Asn1Integer("publicExponent");
        addComponent(publicExponent);
    }

    public RSAPublicKey(String id) {
        this();
        setIdentifier(id);
    }

    public Asn1Integer getModulus() {
        return modulus;
    }

    public Asn1Integer getPublicExponent() {
        return publicExponent;
    }

    private Asn1Integer modulus;

    private Asn1Integer publicExponent;
}
