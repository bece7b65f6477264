/*
 * Pairs an algorithm identifier with a signature bit string, after a leading version slot. That
 * slot starts null and is filled through setVersion by subclasses or same-package code.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.BitString;
import com.zentafen.security.asn1.Sequence;

public class SignatureInfo
        extends Sequence {
    private Asn1Object version = null;

    private AlgorithmIdentifier algorithmIdentifier;

    private BitString signature;

    public SignatureInfo() {
        addComponent(this.version);
        this.algorithmIdentifier = new AlgorithmIdentifier("algorithmIdentifier");
        addComponent(this.algorithmIdentifier);
        this.signature = new BitString("signature");
        addComponent(this.signature);
    }

    public Asn1Object getVersion() {
        return this.version;
    }

    protected void setVersion(Asn1Object version) {
        this.version = version;
        // Replaces position 0, the slot the constructor reserved for the version, so the field and
        // the sequence stay in step.
        setComponent(version, 0);
    }
}
