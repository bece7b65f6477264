/*
 * Types a certification practice statement URI as an IA5String that can carry an identifier.
 */
package security.pki.x509;

import app.security.asn1.Ia5String;

/**
 * CPSuri ::= IA5String
 */
public class CpsUri extends Ia5String {

	public CpsUri() {
		super();
	}

	public CpsUri(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
