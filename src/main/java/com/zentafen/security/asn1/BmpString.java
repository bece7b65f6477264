package com.zentafen.security.asn1;

/**
 * ASN.1 Basic Multi-lingual Plane (BMP) character string, a.k.a. Universal Character Set 2
 *
 * @see IA5String
 */
public class BmpString extends AsnStringBase {

	public BmpString() {
		super();
		setType(30);
	}

	/**
	 * Construct an object with an identifier.
	 */
	public BmpString(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * @return the encoding name "UTF-16BE"
	 */
	@Override
	protected String getEncodingName() {
		// BMP characters are written as two big-endian bytes each; characters outside the BMP
		// become surrogate pairs.
		return "UTF-16BE";
	}
}
