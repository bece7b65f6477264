/*
 * Listener on a TypedAttribute's type OID that passes each decoded value to selectValueType, which
 * then installs the matching value class.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.ObjectListener;

class TypeDecodeListener implements ObjectListener 
{
    final TypedAttribute owner;

    TypeDecodeListener(TypedAttribute owner) 
    {
        this.owner = owner;
    }

    @Override
	public void objectDecoded(Asn1Object value) 
    {
        owner.selectValueType(value);
    }
}
