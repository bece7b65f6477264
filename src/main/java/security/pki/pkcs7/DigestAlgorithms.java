/*
 * A set of DigestAlgorithm entries, with an add method that skips algorithms already present.
 */
package security.pki.pkcs7;

import app.security.asn1.ConstrainedSet;
import security.pki.x509.AlgorithmIdentifier;

public class DigestAlgorithms extends ConstrainedSet
{
	public DigestAlgorithms() {
		setComponentClass(DigestAlgorithm.class);
	}
	public DigestAlgorithms(String id) {
		this();
		setIdentifier(id);
	}
	
	/**
	 * A linear scan that compares only the algorithm OIDs. An entry with the same OID but
	 * different parameters is also dropped, so the first one added is the one kept.
	 */
	public void addDigestAlgorithm(DigestAlgorithm algo) {
		for(int i=0; i<getComponentCount(); i++) {
			AlgorithmIdentifier comp = (DigestAlgorithm)getComponent(i);
			if(algo.getAlgorithm().equals(comp.getAlgorithm())) {
				return;
			}
		}
		addComponent(algo);
	}
}
