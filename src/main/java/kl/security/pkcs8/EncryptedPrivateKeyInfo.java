/*
 * ASN.1 sequence pairing a password-based encryption algorithm identifier with the encrypted key
 * octets. The getters return the component objects themselves, so decoded values are read through
 * them.
 */
package kl.security.pkcs8;

import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;
import kl.security.pbe.PbeAlgorithmIdentifier;
import kl.security.pkcs12.Pkcs12Oids;
import security.pki.x509.AlgorithmIdentifier;

public class EncryptedPrivateKeyInfo extends Sequence {

	private static final ObjectIdentifier encryptionAlgorithmOid = Pkcs12Oids.pbeWithSha1And3KeyTripleDes;

	private PbeAlgorithmIdentifier encryptionAlgorithm;
	private EncryptedDataOctets encryptedData;

	public EncryptedPrivateKeyInfo () {
		super();
		// A PbeAlgorithmIdentifier rather than a plain one, so decoded PBES2, PBKDF2 or other OIDs
		// get typed parameters.
		encryptionAlgorithm = new PbeAlgorithmIdentifier("encryptionAlgorithm");
		addComponent(encryptionAlgorithm);
		encryptedData = new EncryptedDataOctets("encryptedData");
		addComponent(encryptedData);
	}

	public EncryptedDataOctets getEncryptedData () {
		return encryptedData;
	}

	public AlgorithmIdentifier getEncryptionAlgorithm () {
		return encryptionAlgorithm;
	}
}
