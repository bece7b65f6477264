package com.zentafen.security.standards.cms;

import com.zentafen.security.asn1.IntegerValue;
import com.zentafen.security.asn1.OctetString;
import com.zentafen.security.asn1.Sequence;

/**
 * The components are added in encoding order: the version first, then the iv.
 */
public class Rc2Params extends Sequence {

	// RC2ParameterVersion ::= INTEGER
	private IntegerValue rc2ParameterVersion = new IntegerValue(
			"rc2ParameterVersion");

	// iv OCTET STRING
	private OctetString iv;

	/**
	 * Default constructor
	 */
	public Rc2Params() {
		super();

		addComponent(rc2ParameterVersion);

		// Unlike the version field, the iv is created inside the constructor, but the order of
		// addComponent calls alone sets its position.
		iv = new OctetString("iv");
		addComponent(iv);
	}

	/**
	 * @param identifier
	 *            the identifier for this object
	 */
	public Rc2Params(String identifier) {
		this();
		setIdentifier(identifier);
	}

}
