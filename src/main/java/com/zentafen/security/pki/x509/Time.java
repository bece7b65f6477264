/*
 * An ASN.1 choice of two time encodings, utcTime and generalTime, registered in that order. The
 * field initializer runs before the constructor body, so utcTime already exists when it is added.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.AsnUtcTime;
import com.zentafen.security.asn1.Choice;
import com.zentafen.security.asn1.GeneralizedTime;

public class Time
        extends Choice {
    private AsnUtcTime utcTime = new AsnUtcTime("utcTime");

    private GeneralizedTime generalTime;

    public Time(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public Time() {
        addComponent(this.utcTime);
        this.generalTime = new GeneralizedTime("generalTime");
        addComponent(this.generalTime);
    }
}
