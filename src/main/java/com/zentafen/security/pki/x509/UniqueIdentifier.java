/*
 * A bit string that adds only a constructor taking an identifier; everything else is inherited.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.BitString;

public class UniqueIdentifier
        extends BitString {
    public UniqueIdentifier(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public UniqueIdentifier() {
    }
}
