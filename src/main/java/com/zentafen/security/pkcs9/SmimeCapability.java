package com.zentafen.security.pkcs9;

import com.zentafen.security.standards.cms.CmsOids;
import com.zentafen.security.asn1.Any;
import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.asn1.Sequence;

/**
 * PKCS #9 SMIME Capability
 * 
 */
public class SmimeCapability extends Sequence
{
	ObjectIdentifier capabilityId = new ObjectIdentifier("capabilityID");
    Any parameters;

    public SmimeCapability() 
    {
        addComponent(capabilityId);
        parameters = new Any("parameters");
        // Parameters may be absent, so a capability can be just its OID.
        parameters.setOptional(true);
        addComponent(parameters);
        // Registered on the OID so the parameter type is chosen before the parameters are decoded.
        capabilityId.addDecodeListener(new CapabilityDecodeListener(this));
    }

    /**
     * RC2 CBC parameters are decoded as an integer; for every other capability the parameters stay
     * an untyped Any.
     */
    final void selectParameters(Asn1Object actual)
    {
        if (CmsOids.rc2Cbc.equals(actual)) 
        {
        	IntegerValue keyBytes = new IntegerValue("rc2_cbc");
            parameters.setActual(keyBytes);
        } 
        else if (CmsOids.desCbc.equals(actual))
        {
            /* Parameters should be NULL, OID for backward compatability */
        } 
        else if (CmsOids.desEde3Cbc.equals(actual)) 
        {
            /* Parameters should be NULL, OID for backward compatability */
        }
         else if (CmsOids.desEde3Cbc.equals(actual)) 
        {
            /* Parameters should be NULL, OID for backward compatability */
        }
    }
}
