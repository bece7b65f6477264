package com.zentafen.security.asn1;

/**
 * ASN.1 IA5 (ASCII) character string
 *
 * @see BmpString
 */
public class IA5String extends AsnStringBase {

	public IA5String() {
		super();
		// Type 22 is IA5String. The charset comes from getEncodingName, not from the tag.
		setType(22);
	}

	/**
	 * Construct an object with an identifier.
	 */
	public IA5String(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * @return the encoding name "UTF8"
	 */
	@Override
	protected String getEncodingName() {
		// For ASCII text, UTF8 gives one byte per character, the same bytes as ASCII.
		return "UTF8";
	}
}
