/*
 * An octet string subtype with an optional identifier, adding no behaviour of its own.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.OctetString;

public class RawData extends OctetString {

    public RawData() {
        super();
    }

    public RawData(String identifier) {
        this();
        this.setIdentifier(identifier);
    }

}
