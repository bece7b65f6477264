package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.SequenceOf;

/**
 * List of Extension entries, with at least one element required.
 */
public class Extensions extends SequenceOf
{
    public Extensions()
    {
        setComponentClass(Extension.class);
        setMinimumSize(1);
    }

    public Extensions(String ID)
    {
        this();
        setIdentifier(ID);
    }
}
