/*
 * A sequence of two Time values, notBefore then notAfter, and the order they are added sets their
 * order in the sequence.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.Sequence;

public class Validity
        extends Sequence {
    private Time notBefore = new Time("notBefore");

    private Time notAfter;

    public Validity(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public Validity() {
        addComponent(this.notBefore);
        this.notAfter = new Time("notAfter");
        addComponent(this.notAfter);
    }
}
