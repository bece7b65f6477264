/*
 * Builds a signed structure whose body, passed to SignatureInfo.setVersion, is an
 * ExtendedCertificateInfo.
 */
package com.zentafen.security.standards.pkcs6;

import com.zentafen.security.pki.x509.SignatureInfo;

public class ExtendedCertificate extends SignatureInfo {

	public ExtendedCertificate() {
		setVersion(new ExtendedCertificateInfo("extendedCertificateInfo"));
	}

	/**
	 * @param identifier
	 *            the identifier for this object
	 */
	public ExtendedCertificate(String identifier) {
		this();
		// Runs after this(), so it replaces whatever identifier the default constructor left.
		setIdentifier(identifier);
	}

}
