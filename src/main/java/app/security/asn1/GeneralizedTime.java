/*
 * Time type with type number 24, using two formats inherited from Asn1GeneralizedTime: one with
 * seconds and a shorter alternate that stops at minutes.
 */
package app.security.asn1;

import java.text.SimpleDateFormat;

public class GeneralizedTime extends Asn1GeneralizedTime {
	public GeneralizedTime() {
		setType(24);
		altDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
		dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	}

	public GeneralizedTime(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
