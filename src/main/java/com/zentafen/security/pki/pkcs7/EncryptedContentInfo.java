/*
 * Models a sequence of content type, content encryption algorithm and encrypted content. They are
 * added in that order, so they are encoded in that order. The getters return the same objects that
 * were registered as components.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.Sequence;

public class EncryptedContentInfo extends Sequence{
    /**
     * 加密内容类型
     */
    private ContentType contentType = new ContentType("contentType");

    /**
     * 内容加密算法
     */
    private ContentEncryptionAlgorithm contentEncryptionAlgorithm;

    /**
     * 加密内容
     */
    private EncryptedContent encryptedContent;

    public EncryptedContentInfo(){
        super();

        this.addComponent(contentType);
        contentEncryptionAlgorithm = new ContentEncryptionAlgorithm("contentEncryptionAlgorithm");
        this.addComponent(contentEncryptionAlgorithm);

        encryptedContent = new EncryptedContent("encryptedContent");
        // The encrypted content gets its own tag, so it is not encoded with the plain octet string
        // tag 4.
        encryptedContent.setTag(128, 0, 1, true);
        this.addComponent(encryptedContent);
    }

    public EncryptedContentInfo(String identifier){
        this();
        this.setIdentifier(identifier);
    }

    /**
     * @return Returns the contentEncryptionAlgorithm.
     */
    public ContentEncryptionAlgorithm getContentEncryptionAlgorithm() {
        return contentEncryptionAlgorithm;
    }

    /**
     * @return Returns the contentType.
     */
    public ContentType getContentType() {
        return contentType;
    }

    /**
     * @return Returns the encryptedContent.
     */
    public EncryptedContent getEncryptedContent() {
        return encryptedContent;
    }

}
