/*
 * An ObjectIdentifier subtype with an optional identifier, used as the type in
 * AttributeTypeAndValue.
 */
package com.zentafen.security.pki.x509;

public class AttributeType extends com.zentafen.security.asn1.ObjectIdentifier
{
    public AttributeType()
    {
    }

    public AttributeType(String ID)
    {
        this();
        setIdentifier(ID);
    }
}
