/*
 * Forwards the decode event of a PKCS #12 attribute's id to its owning PkcsAttribute, which then
 * picks the element type of the attribute values.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.DecodeException;

class AttributeListener implements Asn1ComponentListener {
	
	AttributeListener(PkcsAttribute owner) {
		this.owner = owner;
	}

	@Override
	public void onDecoded(Asn1Object component) throws DecodeException {
		owner.onAttrIdDecoded(component);
	}
	
	final	PkcsAttribute	owner;
}
