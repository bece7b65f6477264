/*
 * Extensions subtype whose only constructor requires an identifier name.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.pki.x509.Extensions;

public class CertOrEncCert extends Extensions
{
    public CertOrEncCert(String identifier) 
    {
        super(identifier);
    }
}
