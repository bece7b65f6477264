/*
 * An octet string carrying the ciphertext of an encrypted content info.
 */
package security.pki.pkcs7;

import app.security.asn1.OctetString;

public class EncryptedContent extends OctetString
{
	public EncryptedContent() { }
	public EncryptedContent(String id) {
		this();
		setIdentifier(id);
	}
}
