package security.pki.x509;

import app.security.asn1.Utf8String2;

/**
 * CPSuri ::= IA5String
 */
public class CpsUri extends Utf8String2 {

	public CpsUri() {
		super();
	}

	public CpsUri(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
