/*
 * Models encrypted data as a sequence of a version integer followed by one encrypted content info,
 * in that order.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.Sequence;

public class EncryptedData extends Sequence{
    private Version version = new Version("version");

    private EncryptedContentInfo encryptedContentInfo;

    public EncryptedData(){

        super();

        this.addComponent(version);

        encryptedContentInfo = new EncryptedContentInfo("encryptedContentInfo");
        this.addComponent(encryptedContentInfo);
    }

    public EncryptedData(String identifier){
        this();
        this.setIdentifier(identifier);
    }
}
