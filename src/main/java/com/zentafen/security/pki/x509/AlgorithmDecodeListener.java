/*
 * Links an AlgorithmIdentifier to its algorithm OID. Once that OID is decoded, the owner chooses
 * its parameter type by calling setDefaultParameters.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.Asn1Object;
import com.zentafen.security.asn1.ObjectListener;

class AlgorithmDecodeListener implements ObjectListener
{
    final AlgorithmIdentifier owner;

    AlgorithmDecodeListener(AlgorithmIdentifier owner)
    {
      this.owner = owner;
    }

    @Override
    public void objectDecoded(Asn1Object decodedObject)
    {
      this.owner.setDefaultParameters();
    }
}
