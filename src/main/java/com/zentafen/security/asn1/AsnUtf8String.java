/*
 * String type with universal tag 12, decoding and encoding its text as UTF-8.
 */
package com.zentafen.security.asn1;

public class AsnUtf8String extends AsnStringBase {
	public AsnUtf8String() {
		setType(12);
	}

	public AsnUtf8String(String pId) {
		this();
		setIdentifier(pId);
	}

	protected String getEncodingName() {
		return "UTF8";
	}
}
