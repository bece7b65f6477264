/*
 * Decode callback that, whenever the algorithm OID it watches is decoded, has its owning
 * AlgorithmWithIvParameters pick the matching parameters type.
 */
package security.pki.x509;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;

class AlgorithmDecodeListener implements Asn1ComponentListener {

	AlgorithmDecodeListener(AlgorithmWithIvParameters owner) {
		this.owner = owner;
	}

	@Override
	public void onDecoded(Asn1Object apAsn1Object) {
		owner.applyIvParameters();
	}

	final AlgorithmWithIvParameters owner;

}
