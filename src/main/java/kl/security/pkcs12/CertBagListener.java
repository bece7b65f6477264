/*
 * Forwards the decode event of a CertBag's certId to that bag, so it can choose the concrete type
 * of the certificate value.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.DecodeException;

class CertBagListener implements Asn1ComponentListener {
	
	CertBagListener(CertBag owner) {
		this.owner = owner;
	}

	@Override
	public void onDecoded(Asn1Object component) throws DecodeException {
		owner.onCertIdDecoded(component);
	}
	
	final	CertBag	owner;
}
