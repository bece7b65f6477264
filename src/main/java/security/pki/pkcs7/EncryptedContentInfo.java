/*
 * A sequence of content type, encryption algorithm and encrypted bytes, in that encoding order.
 * The algorithm field installs its own PBE parameters when it decodes a password-based OID.
 */
package security.pki.pkcs7;

import app.security.asn1.Sequence;

public class EncryptedContentInfo extends Sequence {
	private ContentType contentType = new ContentType("contentType");
	private ContentEncryptionAlgorithm contentEncryptionAlgorithm;
	private EncryptedContent encryptedContent;
	
	public EncryptedContentInfo() { 
		addComponent(contentType);
		
		contentEncryptionAlgorithm = new ContentEncryptionAlgorithm("contentEncryptionAlgorithm");
		addComponent(contentEncryptionAlgorithm);
		
		encryptedContent = new EncryptedContent("encryptedContent");
		// Only the encrypted bytes carry a tag of their own here; the two fields before them use
		// the tags of their types.
		encryptedContent.setTag(128, 0, 1, true);
		addComponent(encryptedContent);
	}
	public EncryptedContentInfo(String id) {
		this();
		setIdentifier(id);
	}
	
	public ContentEncryptionAlgorithm getContentEncryptionAlgorithm() { 
		return contentEncryptionAlgorithm; 
	}
	public EncryptedContent getEncryptedContent() { 
		return encryptedContent; 
	}
}
