/*
 * A plain AlgorithmIdentifier subtype; its string constructor also sets the identifier.
 */
package security.pki.pkcs7;

import security.pki.x509.AlgorithmIdentifier;

/**
 * Signature algorithm of a SignerInfo.
 */
public class DigestEncryptionAlgorithm extends AlgorithmIdentifier 
{
	public DigestEncryptionAlgorithm() { }
	public DigestEncryptionAlgorithm(String id) {
		this();
		setIdentifier(id);
	}
}
