/*
 * An algorithm identifier naming a digest algorithm, used in signer infos and in digest sets.
 */
package security.pki.pkcs7;

import security.pki.x509.AlgorithmIdentifier;

public class DigestAlgorithm extends AlgorithmIdentifier {
	public DigestAlgorithm() {}
	public DigestAlgorithm(String id) {
		this();
		setIdentifier(id);
	}
}
