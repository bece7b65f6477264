/*
 * A sequence of version, recipient infos and encrypted content info, in that order. Its inner
 * parts are built without identifiers, and it has no getters of its own.
 */
package security.pki.pkcs7;

import app.security.asn1.Sequence;

public class EnvelopedData extends Sequence {
	private Version version = new Version("version");
	private RecipientInfos recipientInfos;
	private EncryptedContentInfo encryptedContentInfo;
	
	public EnvelopedData() { 
		addComponent(version);
		
		recipientInfos = new RecipientInfos();
		addComponent(recipientInfos);
		
		encryptedContentInfo = new EncryptedContentInfo();
		addComponent(encryptedContentInfo);
	}
	public EnvelopedData(String id) {
		this();
		setIdentifier(id);
	}	
}
