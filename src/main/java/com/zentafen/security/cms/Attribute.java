/*
 * Sequence of an attribute type OID and a set of at least one value. When the type finishes
 * decoding, a listener asks the resolver for the value class and switches the set to that class.
 */
package com.zentafen.security.cms;

import com.zentafen.security.asn1.ActualClassResolver;
import com.zentafen.security.asn1.AsnTypedSet;
import com.zentafen.security.asn1.Sequence;

/**
 * Attribute ::= SEQUENCE {
 *     attrType OBJECT IDENTIFIER, 
 *     attrValues SET OF AttributeValue }
 *
 */
public class Attribute extends Sequence 
{
	AttributeType type = new AttributeType("type");
	
    AsnTypedSet values;

    ActualClassResolver resolver;

    public Attribute() 
    {
        addComponent(type);
        values = new AsnTypedSet("values");
        values.setComponentClass(AttributeValue.class);
        values.setMinimumSize(1);
        addComponent(values);
        // Without setResolver, the values keep decoding as AttributeValue.
        type.addDecodeListener(new ValueClassListener(this));
    }

    public void setResolver(ActualClassResolver res) 
    {
        resolver = res;
    }
}
