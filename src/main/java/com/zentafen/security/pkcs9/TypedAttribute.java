/*
 * Pairs a type OID with an Any value. Once the type is decoded, its listener calls
 * selectValueType, which gives the value a concrete type to decode into.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.asn1.Any;
import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.AsnConstructed;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.Sequence;

/**
 * AttributeTypeAndValue ::= SEQUENCE {
 *    type       AttributeType,
 *    value      AttributeValue }
 *
 */
public class TypedAttribute extends Sequence 
{
	private ObjectIdentifier type = new ObjectIdentifier("type");
    
	private Any value;
    
    public TypedAttribute()
    {
        addComponent(type);
        value = new Any("value");
        addComponent(value);
        type.addDecodeListener(new TypeDecodeListener(this));
    }

    final void selectValueType(Asn1Object actual)
    {
    	// Forces Pkcs9Oids to initialize, so EXTENSION_REQUEST has its arcs before the comparison.
    	Pkcs9Oids.initialize();
        AsnConstructed valueType;
        if(actual.equals(Pkcs9Oids.EXTENSION_REQUEST)) 
        {
        	valueType   = new CertOrEncCertSet("ExtensionRequestSet");
        	this.value.setActual(valueType);        	
        }
        else 
        {
        	// Any type other than the extension request gets a generic Any named certID.
        	valueType   = new Any("certID");
        	this.value.setActual(valueType);
        }
    }
}
