/*
 * Sets type 23 and swaps in two-digit-year date formats, one with seconds and an alternate
 * without.
 */
package app.security.asn1;

import java.text.SimpleDateFormat;

public class UtcTime extends Asn1GeneralizedTime
{
	public UtcTime() {

		setType(23);

		altDateFormat = new SimpleDateFormat("yyMMddHHmm");
		dateFormat    = new SimpleDateFormat("yyMMddHHmmss");
	}

	public UtcTime(String identifier) {

		this();
		setIdentifier(identifier);
	}
}
