/*
 * Identifies a certificate by pairing the issuer's X.509 name with the certificate serial number,
 * as a two-element sequence with the issuer first.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.pki.x509.Name;
import com.zentafen.security.pki.x509.SerialNumber;

/**
 * 　颁发者名称和序列号，用于标识一张证书
 */
public class IssuerAndSerialNumber extends Sequence {

    /**
     * name
     */
    Name issuer = new Name("issuer");

    /**
     * serial number
     */
    SerialNumber serialNumber;

    public IssuerAndSerialNumber() {
        super();
        // The issuer must be added before the serial number, because a sequence's contents are its
        // components' encodings in the order they were added.
        this.addComponent(issuer);
        serialNumber = new SerialNumber("serialNumber");
        this.addComponent(serialNumber);
    }

    public IssuerAndSerialNumber(String identifier) {
        this();
        this.setIdentifier(identifier);
    }

    /**
     * @return Returns the issuer.
     */
    public Name getIssuer() {
        return issuer;
    }

    /**
     * @return Returns the serialNumber.
     */
    public SerialNumber getSerialNumber() {
        return serialNumber;
    }

}
