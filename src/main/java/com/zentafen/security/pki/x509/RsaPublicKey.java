/*
 * Holds an RSA public key as a sequence of two integers, added modulus first and then
 * publicExponent, and that add order sets their order in the sequence.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.Sequence;

public class RsaPublicKey
        extends Sequence {
    private IntegerValue modulus = new IntegerValue("modulus");

    private IntegerValue publicExponent;

    public RsaPublicKey() {
        addComponent(this.modulus);
        this.publicExponent = new IntegerValue("publicExponent");
        addComponent(this.publicExponent);
    }

    public RsaPublicKey(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public IntegerValue getModulus() {
        return this.modulus;
    }

    public IntegerValue getPublicExponent() {
        return this.publicExponent;
    }
}
