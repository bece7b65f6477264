/*
 * Object identifier used as an attribute's type; the String constructor also sets its identifier
 * name.
 */
package com.zentafen.security.cms;

import com.zentafen.security.asn1.ObjectIdentifier;

/**
 * within Attribute
 * 
 */
public class AttributeType extends ObjectIdentifier 
{
    public AttributeType() 
    {
    }

    public AttributeType(String id) 
    {
        this();
        setIdentifier(id);
    }
}
