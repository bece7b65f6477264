/*
 * Sorted set holding a single CertOrEncCert named certOrEncCert; TypedAttribute installs it as the
 * value of an extension-request attribute.
 */
package com.zentafen.security.pkcs9;

import com.zentafen.security.asn1.AsnSortedSet;

/**
 * A set holding one CertOrEncCert component.
 * 
 */
public class CertOrEncCertSet extends AsnSortedSet 
{
    private CertOrEncCert certOrEncCert = new CertOrEncCert("certOrEncCert");

    public CertOrEncCertSet() 
    {
        addComponent(certOrEncCert);
    }

    public CertOrEncCertSet(String identifier) {
        this();
        setIdentifier(identifier);
    }
}
