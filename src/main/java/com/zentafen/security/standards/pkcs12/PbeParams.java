package com.zentafen.security.standards.pkcs12;

import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.asn1.Sequence;

/**
 * The salt is added before the iteration count, and this order sets the encoding.
 */
public class PbeParams extends Sequence {

	// salt OCTET STRING
	private OctetString salt = new OctetString("salt");

	// iterations INTEGER
	private IntegerValue iterations;

	/**
	 * Default constructor
	 */
	public PbeParams() {
		super();

		addComponent(salt);

		iterations = new IntegerValue("iterations");
		addComponent(iterations);
	}

	/**
	 * @param identifier the identifier for this object
	 */
	public PbeParams(String identifier) {
		this();
		setIdentifier(identifier);
	}

}
