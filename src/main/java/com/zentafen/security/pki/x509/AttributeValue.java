/*
 * A DirectoryString choice with an optional identifier, used as the value half of
 * AttributeTypeAndValue.
 */
package com.zentafen.security.pki.x509;

public class AttributeValue extends com.zentafen.security.pki.x509.DirectoryString
{
    public AttributeValue()
    {
    }

    public AttributeValue(String ID)
    {
        this();
        setIdentifier(ID);
    }
}
