/*
 * Decode listener that forwards each decoded algorithm OID to its PbeAlgorithmIdentifier, so the
 * matching parameter type gets installed.
 */
package kl.security.pbe;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;

class PbeParamsListener implements Asn1ComponentListener {

	final PbeAlgorithmIdentifier owner;

	PbeParamsListener (PbeAlgorithmIdentifier owner) {
		this.owner = owner;
	}

	@Override public void onDecoded (Asn1Object decoded) {
		owner.updateParameters();
	}
}
