package com.zentafen.security.asn1;

import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * Base class for ASN.1 time values.
 * The value of the object is a {@link java.util.Date}.  Subclasses
 * supply the date formats used for parsing and encoding.
 */
public class AbstractTime extends AsnPrimitive {

	// Formatter for dates without seconds.
	DateFormat formatWithoutSeconds;

	// Formatter for dates with seconds.
	DateFormat formatWithSeconds;

	// Parsed date field
	Date date;

	// Default date value.
	Date defaultDate;

	/**
	 * Parse the tag's contents if needed.
	 * Years before 1950 are parsed again with a "20" century prefix.
	 */
	@Override
	protected void evaluate() {
		// The value is parsed lazily and only once. A date already set by setValue is not replaced
		// by decoded contents.
		if (mDecodeTag != null && date == null) {
			try {
				String contents = new String(mDecodeTag.getContents());

				AsnBase.trace(contents);

				String dateString;
				SimpleTimeZone timeZone;

				// Anything without a trailing "Z" must end in a five-character offset such as
				// "+0530"; shorter contents throw StringIndexOutOfBoundsException.
				if (contents.endsWith("Z")) {
					// Date was specified with time zone GMT/UTC
					dateString = contents.substring(0, contents.length() - 1);
					timeZone = new SimpleTimeZone(0, "GMT");
				} else {
					// The time zone is specified in the last five characters.
					String offsetString = contents.substring(contents.length() - 5, contents.length());
					// This takes the sign and two hour digits of a five-character offset, so "+0530"
					// splits into "+05" and "30".
					String hour = offsetString.substring(0, 3);
					String min = offsetString.substring(3);

					int hours = Integer.parseInt(hour);
					int minutes = Integer.parseInt(min);

					// Set the offset from UTC in milliseconds.
					int offsetMillis = (60 * hours + (hours < 0 ? 0 - minutes : minutes)) * 60 * 1000;

					// Extract the date string from the contents.  The contents are everything
					// but the last five characters.
					dateString = contents.substring(0, contents.length() - 5);

					// The zone ID keeps the raw offset text, for example "GMT+0530".
					timeZone = new SimpleTimeZone(offsetMillis, "GMT" + offsetString);
				}

				formatWithSeconds.setTimeZone(timeZone);
				formatWithSeconds.setLenient(false);

				formatWithoutSeconds.setTimeZone(timeZone);
				formatWithoutSeconds.setLenient(false);

				// Try to parse the time with seconds then without seconds.
				try {
					date = formatWithSeconds.parse(dateString);
				} catch (ParseException e) {
					date = null;
				}
				// DateFormat.parse throws on failure rather than returning null, so a failed
				// seconds parse is caught here and falls back to the format without seconds.
				if (date == null) {
					date = formatWithoutSeconds.parse(dateString);
				}

				// Test the date to see that we support the year.
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				// A year below 1950 is taken to be a two-digit-year value, and the string is
				// parsed again as "20" + the string with a four-digit-year pattern.
				if (calendar.get(Calendar.YEAR) < 1950) {
					// Set up a new parse string with a century prefix made of a "20".
					SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
					df.setTimeZone(timeZone);
					dateString = "20" + dateString;
					date = df.parse(dateString);
				}
			} catch (ParseException e) {
				// A parse failure leaves the date unset.
			}
		}
	}

	/**
	 * Return the class object for AbstractTime.
	 */
	@Override
	public Class getCopyableClass() {
		return AbstractTime.class;
	}

	/**
	 * The value of an AbstractTime is a java.util.Date
	 * 
	 * @return a {@link java.util.Date}, or null if no date.
	 */
	@Override
	public Object getValue() {
		evaluate();
		return date;
	}

	/**
	 * True when no date is set or the date equals the default date.
	 */
	@Override
	public boolean isDefaultValue() {
		evaluate();
		if (date == null) {
			return true;
		} else {
			return date.equals(defaultDate);
		}
	}

	/**
	 * Generate the encoded contents octets: the date formatted in GMT followed by "Z".
	 */
	@Override
	protected byte[] makeContentsOctets() throws EncodeException {
		try {
			// Create a time zone object.  We use GMT because we are generating Zulu time with no
			// time zone offset.
			formatWithSeconds.setTimeZone(new SimpleTimeZone(0, "GMT"));

			// Format time.
			String s = formatWithSeconds.format(date) + "Z";

			// The encoding always uses the with-seconds format in GMT, whatever zone it was
			// decoded from. A null date fails in format.
			return s.getBytes("UTF8");
		} catch (UnsupportedEncodingException e) {
			throw new EncodeException(e);
		}
	}

	/**
	 * @param value  a {@link java.util.Date}
	 */
	@Override
	public void setValue(Object value) {
		date = (java.util.Date) value;
	}
}
