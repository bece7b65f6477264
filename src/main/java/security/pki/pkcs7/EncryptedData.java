/*
 * A sequence of a version integer followed by an EncryptedContentInfo. ContentInfo installs it for
 * the encrypted-data OID, and callers reach the ciphertext and algorithm through
 * getEncryptedContentInfo.
 */
package security.pki.pkcs7;

import app.security.asn1.Sequence;

public class EncryptedData extends Sequence {
	private Version version = new Version("version");
	private EncryptedContentInfo encryptedContentInfo;
	
	public EncryptedData() { 
		addComponent(version);
		
		encryptedContentInfo = new EncryptedContentInfo("encryptedContentInfo");
		addComponent(encryptedContentInfo);
	}
	public EncryptedData(String id) {
		this();
		setIdentifier(id);
	}
	
	public EncryptedContentInfo getEncryptedContentInfo() { 
		return encryptedContentInfo; 
	}
}
