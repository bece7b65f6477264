/*
 * Called once the algorithm OID inside a ContentEncryptionAlgorithm decodes; it ignores the
 * decoded object and asks that owner to check its own algorithm.
 */
package security.pki.pkcs7;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1ComponentListener;

class AlgorithmDecodeListener implements Asn1ComponentListener {
	final ContentEncryptionAlgorithm owner;
	
	AlgorithmDecodeListener(ContentEncryptionAlgorithm parent) {
		owner = parent;
	}

	@Override
	public void onDecoded(Asn1Object obj) {
		owner.addPbeParamIfNeeded();
	}
}
