/*
 * Sequence of Attribute components whose values decode according to their type. Every instance
 * shares one static registry, which maps the key-usage OID to KeyUsage.
 */
package com.zentafen.security.pkcs8;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.SequenceOf;
import com.zentafen.security.asn1.TagTypeMap;
import com.zentafen.security.cms.Attribute;
import com.zentafen.security.pki.x509.KeyUsage;
import com.zentafen.security.pki.x509.PkixObjectIdentifiers;

/**
 * Private Key Attributes
 *
 */
public class PrivateKeyAttributes extends SequenceOf { 
    private static final TagTypeMap typeRegistry = new TagTypeMap();
    
    static 
    {
    	typeRegistry.register(PkixObjectIdentifiers.ceKeyUsage,         KeyUsage.class);
    }
    
    public PrivateKeyAttributes() 
    {
        setComponentClass(Attribute.class);
    }

    public PrivateKeyAttributes(String id) 
    {
        this();
        setIdentifier(id);
    }

    @Override
    public void addComponent(Asn1Object component)
    {
        // The cast throws ClassCastException for any component that is not an Attribute, and by
        // then super.addComponent has already run.
        super.addComponent(component);
        // each attribute resolves its value class through the registry above
        ((Attribute)component).setResolver(typeRegistry);
    }
}
