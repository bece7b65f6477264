/*
 * A sequence describing one recipient: version, issuer and serial number, key encryption algorithm
 * and encrypted key octets, in that order.
 */
package security.pki.pkcs7;

import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import security.pki.x509.AlgorithmIdentifier;

public class RecipientInfo extends Sequence {
	private Version version = new Version("version");
	
	private IssuerAndSerialNumber issuerAndSerialNumber; 
	
	private AlgorithmIdentifier keyEncryptionAlgorithm; 
	
	private OctetString encryptedKey;
	
	/**
	 * Offers no constructor that takes an identifier, and no getters of its own.
	 */
	public RecipientInfo() { 
	    addComponent(version);
	    issuerAndSerialNumber = new IssuerAndSerialNumber("mIssuerAndSerialNumber");
		addComponent(issuerAndSerialNumber);
		keyEncryptionAlgorithm = new AlgorithmIdentifier("mKeyEncryptionAlgorithmIdentifier");
		addComponent(keyEncryptionAlgorithm);
		encryptedKey = new OctetString("mEncryptedKey");
		addComponent(encryptedKey);
	}
}
