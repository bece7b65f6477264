/*
 * String object with type 12 that names UTF8 as its charset.
 */
package app.security.asn1;

public class Utf8String extends Asn1StringType
{
	public Utf8String() {

		setType(12);
	}

	public Utf8String(String identifier) {

		this();
		setIdentifier(identifier);
	}

	@Override
	protected String getCharsetName()
	{
		return "UTF8";
	}
}
