/*
 * A typed SET whose element class is CertificateRevocationList. The second constructor also sets
 * an identifier.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.standards.crl.CertificateRevocationList;
import com.zentafen.security.asn1.AsnTypedSet;

/**
 * digest algorithm的集合.
 */
public class DigestAlgorithmSet extends AsnTypedSet {
	/**
	 * Constructor.
	 */
	public DigestAlgorithmSet() {
		super();
		setComponentClass(CertificateRevocationList.class);
	}

	public DigestAlgorithmSet(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

}
