package security.pki.pkcs7;

import security.pki.x509.AlgorithmIdentifierBase;

/**
 * Algorithm identifier used for digest algorithms.
 */
public class DigestAlgorithm2 extends AlgorithmIdentifierBase {
	public DigestAlgorithm2() {}
	public DigestAlgorithm2(String id) {
		this();
		setIdentifier(id);
	}
}
