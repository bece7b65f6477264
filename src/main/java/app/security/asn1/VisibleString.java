/*
 * String object with type 26 that, like TeletexString, names GBK as its charset.
 */
package app.security.asn1;

public class VisibleString extends Asn1StringType
{
	public VisibleString() {

		setType(26);
	}

	public VisibleString(String identifier) {

		this();
		setIdentifier(identifier);
	}

	@Override
	protected String getCharsetName()
	{
		return "GBK";
	}
}
