package com.zentafen.security.asn1;

import java.text.SimpleDateFormat;

/**
 * ASN.1 GeneralizedTime.
 */
public class GeneralizedTime extends AbstractTime {

	/**
	 * Create an empty GeneralizedTime object
	 */
	public GeneralizedTime() {
		setType(24);

		// Create formatters for yyyyMMddHHmm and yyyyMMddHHmmss.
		formatWithoutSeconds = new SimpleDateFormat("yyyyMMddHHmm");
		// The seconds format is also the one used for encoding.
		formatWithSeconds = new SimpleDateFormat("yyyyMMddHHmmss");
	}

	/**
	 * Create a time value with an identifier.
	 */
	public GeneralizedTime(String identifier) {
		this();

		setIdentifier(identifier);
	}
}
