/*
 * An RDNSequence with an optional identifier and no behaviour of its own.
 */
package com.zentafen.security.pki.x509;

public class Name extends RDNSequence
{
    public Name()
    {
    }

    public Name(String ID)
    {
        this();
        setIdentifier(ID);
    }
}
