/*
 * Reads the key usage flags of an X.509 certificate from an inherited bit string. Each predicate
 * tests one named bit, from bit 0 (digital signature) to bit 8 (decipher only), and toString lists
 * the flags that are set.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.BitString;

public class KeyUsage
        extends BitString {
    public boolean isCrlSign() {
        return isBitSet(6);
    }

    public boolean isDataEncipherment() {
        return isBitSet(3);
    }

    /**
     * Bit 8 lies past the first byte, so it is read only when the bit length is at least 9; a
     * shorter string yields false without calling isBitSet.
     */
    public boolean isDecipherOnly() {
        if (getBitLength() > 8) {
            return isBitSet(8);
        }
        return false;
    }

    public boolean isDigitalSignature() {
        return isBitSet(0);
    }

    public boolean isEncipherOnly() {
        return isBitSet(7);
    }

    public boolean isKeyAgreement() {
        return isBitSet(4);
    }

    public boolean isKeyCertSign() {
        return isBitSet(5);
    }

    public boolean isKeyEncipherment() {
        return isBitSet(2);
    }

    public boolean isNonRepudiation() {
        return isBitSet(1);
    }

    /**
     * Names appear in bit order, each followed by a space, then the inherited text in parentheses;
     * bits 0 and 5 set give "DigitalSignature KeyCertSign (...)".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();

        if (isDigitalSignature()) {
            sb.append("DigitalSignature ");
        }
        if (isNonRepudiation()) {
            sb.append("NonRepudiation ");
        }
        if (isKeyEncipherment()) {
            sb.append("KeyEncipherment ");
        }
        if (isDataEncipherment()) {
            sb.append("DataEncipherment ");
        }
        if (isKeyAgreement()) {
            sb.append("KeyAgreement ");
        }
        if (isKeyCertSign()) {
            sb.append("KeyCertSign ");
        }
        if (isCrlSign()) {
            sb.append("CRLSign ");
        }
        if (isEncipherOnly()) {
            sb.append("EncipherOnly ");
        }
        if (isDecipherOnly()) {
            sb.append("DecipherOnly ");
        }
        sb.append("(").append(super.toString()).append(")");

        return sb.toString();
    }
}
