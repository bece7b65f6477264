/*
 * Octet string holding private key bytes; the String constructor also sets its identifier.
 */
package com.zentafen.security.pkcs8;

import com.zentafen.security.asn1.OctetString;

public class PrivateKeyBytes extends OctetString 
{
    public PrivateKeyBytes() 
    {
    }

    public PrivateKeyBytes(String id) 
    {
        this();
        setIdentifier(id);
    }
}
