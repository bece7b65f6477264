/*
 * Defines a set of attributes whose element class is TypedAttribute.
 */
package com.zentafen.security.standards.pkcs6;

import com.zentafen.security.asn1.AsnTypedSet;
import com.zentafen.security.pkcs9.TypedAttribute;

public class ExtendedCertificateAttributes extends AsnTypedSet {

	public ExtendedCertificateAttributes() {
		setComponentClass(TypedAttribute.class);
	}

	/**
	 * @param identifier
	 *            the identifier for this object
	 */
	public ExtendedCertificateAttributes(String identifier) {
		// Calling this() first ensures the component class is set before the identifier is
		// assigned.
		this();
		setIdentifier(identifier);
	}

}
