package com.zentafen.security.cms;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.ObjectListener;

/**
 * Picks the value class of an attribute once its type has been decoded.
 */
class ValueClassListener implements ObjectListener 
{
    /**
     * Fills owner.values with the class the resolver gives for the decoded type; with no resolver,
     * or an unknown type, values keep the AttributeValue class.
     */
    final Attribute owner;

    ValueClassListener(Attribute owner) 
    {
        this.owner = owner;
    }

    @Override
    public void objectDecoded(Asn1Object value) 
    {
        if (owner.resolver != null) 
        {
        	Class<?> actual = owner.resolver.getActualClass(owner.type);
            if (actual != null)
                owner.values.setComponentClass(actual);
        }
    }
}
