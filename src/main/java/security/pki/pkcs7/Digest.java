/*
 * An octet string holding the digest value inside a DigestInfo.
 */
package security.pki.pkcs7;

import app.security.asn1.OctetString;

public class Digest extends OctetString
{
	public Digest() { }
	public Digest(String id) {
		this();
		setIdentifier(id);
	}
}
