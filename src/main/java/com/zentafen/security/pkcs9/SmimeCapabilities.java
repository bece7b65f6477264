/*
 * Sequence of SmimeCapability components; the minimum size of 1 requires at least one capability.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.asn1.SequenceOf;

/**
 * SMIME Capabilities
 * 
 */
public class SmimeCapabilities extends SequenceOf
{
	public SmimeCapabilities() 
    {
        setComponentClass(SmimeCapability.class);
        setMinimumSize(1);
    }

}
