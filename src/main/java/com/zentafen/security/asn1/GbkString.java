/*
 * An ASN.1 string type with tag 19 that reports GBK as the character encoding name for its text.
 */
package com.zentafen.security.asn1;

public class GbkString extends AsnStringBase {
    public GbkString() {
        super();
        this.setType(19);
    }
    public GbkString(String identifier) {
      this();
      this.setIdentifier(identifier);
    }
    @Override
    protected String getEncodingName() {
        return "GBK";
    }
}
