package security.pki.pkcs7;

import security.pki.x509.AlgorithmIdentifier;

/**
 * Algorithm identifier used for digest algorithms.
 */
public class DigestAlgorithm2 extends AlgorithmIdentifier {
	public DigestAlgorithm2() {}
	public DigestAlgorithm2(String id) {
		this();
		setIdentifier(id);
	}
}
