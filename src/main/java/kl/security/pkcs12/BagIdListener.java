/*
 * Forwards the decode event of a SafeBag's bagId to that bag, which then chooses the concrete type
 * of the bag value.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.DecodeException;

class BagIdListener implements Asn1ComponentListener {
	
	BagIdListener(SafeBag owner) {
		this.owner = owner;
	}

	@Override
	public void onDecoded(Asn1Object component) throws DecodeException {
		owner.onBagIdDecoded(component);
	}
	
	final	SafeBag	owner;
}
