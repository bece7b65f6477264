/*
 * An IntegerValue with an optional identifier, used for certificate and signer serial numbers.
 */
package com.zentafen.security.pki.x509;

public class SerialNumber extends com.zentafen.security.asn1.IntegerValue
{
    public SerialNumber()
    {
    }

    public SerialNumber(String ID)
    {
        this();
        setIdentifier(ID);
    }
}
