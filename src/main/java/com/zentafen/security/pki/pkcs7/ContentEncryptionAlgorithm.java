/*
 * An X.509 algorithm identifier used as the content encryption algorithm field of an encrypted
 * content info.
 */
package com.zentafen.security.pki.pkcs7;

/**
 * 内容加密算法
 */
public class ContentEncryptionAlgorithm extends com.zentafen.security.pki.x509.AlgorithmIdentifier {

    public ContentEncryptionAlgorithm(){
        super();
    }

    public ContentEncryptionAlgorithm(String identifier){
        this();
        this.setIdentifier(identifier);
    }

}
