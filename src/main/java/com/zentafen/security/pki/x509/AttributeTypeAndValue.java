/*
 * Pairs an attribute type OID with a DirectoryString value, in that component order.
 * RDNSequence.addRDN fills both parts, and toString renders them as type=value.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.Sequence;

public class AttributeTypeAndValue extends Sequence
{
    private AttributeType type = new AttributeType("type");
    private AttributeValue value;

    public AttributeTypeAndValue()
    {
        addComponent(this.type);
        this.value = new AttributeValue("value");
        addComponent(this.value);
    }

    public AttributeTypeAndValue(String ID)
    {
        this();
        setIdentifier(ID);
    }

    public AttributeType getType()
    {
        return this.type;
    }

    /**
     * Returns the value component itself; callers pick its string alternative with setSelected.
     */
    public AttributeValue getValue2()
    {
        return this.value;
    }

    @Override
    public String toString()
    {
        return this.type.toString() + "=" + this.value.toString();
    }
}
