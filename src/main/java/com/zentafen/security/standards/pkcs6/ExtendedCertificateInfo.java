/*
 * Defines a sequence of a version number, a certificate and its attribute set. The order of the
 * addComponent calls fixes the order of the sequence's components.
 */
package com.zentafen.security.standards.pkcs6;

import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.pki.x509.Certificate;

public class ExtendedCertificateInfo extends Sequence {

	// Version ::= INTEGER
	private VersionNumber version = new VersionNumber("version");

	// Certificate,
	private Certificate certificate;

	// ExtendedCertificateAttributes,
	private ExtendedCertificateAttributes attributes;

	/**
	 * Default constructor
	 */
	public ExtendedCertificateInfo() {
		super();

		// version comes from its field initializer, which runs after super() and before this line,
		// so it is never null here.
		addComponent(version);

		certificate = new Certificate("certificate");
		addComponent(certificate);

		attributes = new ExtendedCertificateAttributes("attributes");
		addComponent(attributes);
	}

	/**
	 * @param identifier
	 *            the identifier for this object
	 */
	public ExtendedCertificateInfo(String identifier) {
		this();
		setIdentifier(identifier);
	}

}
