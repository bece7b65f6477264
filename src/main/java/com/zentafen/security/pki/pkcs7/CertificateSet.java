/*
 * A SET OF certificate choices whose elements are typed as CertificateChoice. getChoice casts
 * element i back to that type.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.asn1.AsnTypedSet;

public class CertificateSet extends AsnTypedSet {

	/**
	 * Constructor.
	 */
	public CertificateSet() {
		super();
		setComponentClass(CertificateChoice.class);
	}

	public CertificateSet(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

	public CertificateChoice getChoice(int i) {
		return (CertificateChoice) getComponent(i);
	}

}
