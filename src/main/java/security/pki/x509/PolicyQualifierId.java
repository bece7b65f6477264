/*
 * Object identifier type for policy qualifiers that adds only an identifier-setting constructor.
 */
package security.pki.x509;

import app.security.asn1.ObjectIdentifier;

public class PolicyQualifierId extends ObjectIdentifier {

	public PolicyQualifierId() {
	}

	public PolicyQualifierId(String id) {
		this();
		setIdentifier(id);
	}
}
