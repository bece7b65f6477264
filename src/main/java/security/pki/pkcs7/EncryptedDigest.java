package security.pki.pkcs7;

import app.security.asn1.OctetString;

/**
 * Signature value octets of a SignerInfo.
 */
public class EncryptedDigest extends OctetString {
	public EncryptedDigest() { }
	public EncryptedDigest(String id) {
		this();
		setIdentifier(id);
	}
}
