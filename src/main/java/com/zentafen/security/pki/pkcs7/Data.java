/*
 * An octet string holding the plain data content of a PKCS#7 message.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.OctetString;

public class Data extends OctetString {

    public Data() {
        super();
    }

    public Data(String identifier) {
        this();
        this.setIdentifier(identifier);
    }

}
