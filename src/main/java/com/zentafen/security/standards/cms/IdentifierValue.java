package com.zentafen.security.standards.cms;

import com.zentafen.security.asn1.OctetString;

/**
 * An OCTET STRING that differs from its parent only by type, so it can be told apart where an
 * identifier value is expected.
 */
public class IdentifierValue extends OctetString {

	/**
	 * Default constructor
	 */
	public IdentifierValue() {
	}
	
	/**
	 * @param identifier the identifier for this object
	 */
	public IdentifierValue(String identifier) {
		this();
		setIdentifier(identifier);
	}

}
