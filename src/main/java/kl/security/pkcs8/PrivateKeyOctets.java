/*
 * Octet string holding the private key bytes of a PrivateKeyInfo, optionally named.
 */
package kl.security.pkcs8;

import app.security.asn1.OctetString;

public class PrivateKeyOctets extends OctetString {

	public PrivateKeyOctets () {

	}

	public PrivateKeyOctets (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
