/*
 * An octet string carrying the encrypted content bytes of an encrypted content info.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.OctetString;

public class EncryptedContent extends OctetString {

    public EncryptedContent() {
        super();
    }

    public EncryptedContent(String identifier) {
        this();
        this.setIdentifier(identifier);
    }

}
