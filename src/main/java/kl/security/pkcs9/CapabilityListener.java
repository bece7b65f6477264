/*
 * Decode listener on a capability OID that hands the decoded object to
 * SmimeCapability.onCapabilityDecoded, which types the parameters.
 */
package kl.security.pkcs9;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;

class CapabilityListener implements Asn1ComponentListener {

	final SmimeCapability owner;

	CapabilityListener (SmimeCapability owner) {
		this.owner = owner;
	}

	@Override public void onDecoded (Asn1Object decoded) {
		owner.onCapabilityDecoded(decoded);
	}
}
