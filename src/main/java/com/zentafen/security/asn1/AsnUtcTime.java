/*
 * Time type with universal tag 23, given two-digit-year patterns down to minutes, with and without
 * seconds.
 */
package com.zentafen.security.asn1;

import java.text.SimpleDateFormat;

public class AsnUtcTime extends AbstractTime {
	public AsnUtcTime() {
		setType(23);
		formatWithoutSeconds = new SimpleDateFormat("yyMMddHHmm");
		formatWithSeconds = new SimpleDateFormat("yyMMddHHmmss");
	}

	public AsnUtcTime(String pId) {
		this();
		setIdentifier(pId);
	}
}
