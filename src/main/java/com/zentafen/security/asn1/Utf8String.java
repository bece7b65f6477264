package com.zentafen.security.asn1;

/**
 * ASN.1 UTF-8 character string
 *
 * @see BmpString
 */
public class Utf8String extends AsnStringBase {

	public Utf8String() {
		super();
		// Type 22 is used for UTF-8 here. The charset comes from getEncodingName, not from the
		// tag.
		setType(22);
	}

	/**
	 * Construct an object with an identifier.
	 */
	public Utf8String(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * @return the encoding name "UTF8"
	 */
	@Override
	protected String getEncodingName() {
		return "UTF8";
	}
}
