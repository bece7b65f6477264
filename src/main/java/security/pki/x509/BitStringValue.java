/*
 * BIT STRING type that adds nothing to Asn1BitString except a constructor that sets the
 * identifier.
 */
package security.pki.x509;

import app.security.asn1.Asn1BitString;

public class BitStringValue extends Asn1BitString {

    public BitStringValue() {
        super();
    }

    public BitStringValue(String id) {
        this();
        setIdentifier(id);
    }
}
