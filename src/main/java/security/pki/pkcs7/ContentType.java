/*
 * An object identifier type that names which kind of content follows.
 */
package security.pki.pkcs7;

import app.security.asn1.ObjectIdentifier;

public class ContentType extends ObjectIdentifier
{
	public ContentType() { }
	public ContentType(String id) {
		this();
		setIdentifier(id);
	}
}
