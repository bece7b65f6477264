/*
 * String type with universal tag 20, using the shared string handling.
 */
package com.zentafen.security.asn1;

public class AsnT61String extends AsnStringBase {
	public AsnT61String() {
		setType(20);
	}

	public AsnT61String(String pId) {
		this();
		setIdentifier(pId);
	}

	protected String getEncodingName() {
		return "";
	}
}
