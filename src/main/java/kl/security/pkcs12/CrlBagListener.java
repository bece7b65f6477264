/*
 * Forwards the decode event of a CrlBag's crlId to that bag, so it can choose the concrete type of
 * the CRL value.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.DecodeException;

class CrlBagListener implements Asn1ComponentListener {
	
	CrlBagListener(CrlBag owner) {
		this.owner = owner;
	}

	@Override
	public void onDecoded(Asn1Object component) throws DecodeException {
		owner.onCrlIdDecoded(component);
	}
	
	final	CrlBag	owner;
}
