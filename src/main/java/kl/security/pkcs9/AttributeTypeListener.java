/*
 * Decode listener on an Attribute's type OID that passes the decoded object to the owner's
 * onTypeDecoded.
 */
package kl.security.pkcs9;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;

class AttributeTypeListener implements Asn1ComponentListener {

	final Attribute owner;

	AttributeTypeListener (Attribute owner) {
		this.owner = owner;
	}

	@Override public void onDecoded (Asn1Object decoded) {
		owner.onTypeDecoded(decoded);
	}
}
