/*
 * ASN.1 sequence of a key derivation function identifier and an encryption scheme with IV. The key
 * derivation part is itself a PbeAlgorithmIdentifier, so a decoded PBKDF2 OID there gets
 * Pbkdf2Params.
 */
package kl.security.pbe;

import app.security.asn1.Sequence;
import security.pki.x509.AlgorithmWithIvParameters;

public class Pbes2Params extends Sequence {

	private PbeAlgorithmIdentifier keyDerivationFunc;
	private AlgorithmWithIvParameters encryptionScheme;

	public Pbes2Params () {
		keyDerivationFunc = new PbeAlgorithmIdentifier("keyDerivationFunc");
		addComponent(keyDerivationFunc);
		encryptionScheme = new AlgorithmWithIvParameters("encryptionScheme");
		addComponent(encryptionScheme);
	}

	public Pbes2Params (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
