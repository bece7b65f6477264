/*
 * Octet-string subtype whose string constructor runs the no-argument constructor, then passes the
 * text to setIdentifier.
 */
package security.pki.x509;

import app.security.asn1.OctetString;

public class NamedObjectIdentifier extends OctetString {

	public NamedObjectIdentifier() {
	}

	public NamedObjectIdentifier(String oid) {
		this();
		setIdentifier(oid);
	}

}
