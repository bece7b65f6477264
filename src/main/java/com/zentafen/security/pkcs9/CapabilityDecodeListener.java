/*
 * Listener on a SmimeCapability's capabilityID that passes each decoded OID to selectParameters,
 * letting the owner pick its parameters type.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.ObjectListener;

class CapabilityDecodeListener implements ObjectListener 
{
    final SmimeCapability owner;

    CapabilityDecodeListener(SmimeCapability owner) 
    {
        this.owner = owner;
    }

    @Override
	public void objectDecoded(Asn1Object value) 
    {
        owner.selectParameters(value);
    }
}
