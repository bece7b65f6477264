package com.zentafen.security.standards.pkcs6;

import com.zentafen.security.asn1.IntegerValue;

/**
 * <pre>
 * Version ::= INTEGER 
 * </pre>
 * 
 */
public class VersionNumber extends IntegerValue {

	/**
	 * Default constructor
	 */
	public VersionNumber() {
	}

	/**
	 * @param identifier
	 *            the identifier for this object
	 */
	public VersionNumber(String identifier) {
		// This runs the empty constructor first, then sets the name used to identify the field.
		this();
		setIdentifier(identifier);
	}

}
