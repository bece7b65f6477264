/*
 * An integer whose text form names the certificate version.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.IntegerValue;

import java.math.BigInteger;

public class Version
        extends IntegerValue {
    public static final BigInteger VERSION_1 = new BigInteger("0"),
            VERSION_2 = new BigInteger("1"),
            VERSION_3 = new BigInteger("2");

    /**
     * The stored number is one less than the version: 0 prints v1, 2 prints v3, and any other
     * value falls back to the inherited text.
     */
    public String toString() {
        if (VERSION_1.equals(getValue())) {
            return "v1";
        }
        if (VERSION_2.equals(getValue())) {
            return "v2";
        }
        if (VERSION_3.equals(getValue())) {
            return "v3";
        }
        return super.toString();
    }

    public Version(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public Version() {
    }
}
