/*
 * Octet string carrying the encrypted private key bytes inside EncryptedPrivateKeyInfo, optionally
 * named.
 */
package kl.security.pkcs8;

import app.security.asn1.OctetString;

public class EncryptedDataOctets extends OctetString {

	public EncryptedDataOctets () {

	}

	public EncryptedDataOctets (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
