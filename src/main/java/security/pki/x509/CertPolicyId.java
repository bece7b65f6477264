/*
 * A plain OBJECT IDENTIFIER; the named constructor sets the component identifier after the default
 * setup.
 */
package security.pki.x509;

import app.security.asn1.ObjectIdentifier;

/**
 * CertPolicyId ::= OBJECT IDENTIFIER
 */
public class CertPolicyId extends ObjectIdentifier {

	public CertPolicyId() {
		super();
	}

	public CertPolicyId(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
