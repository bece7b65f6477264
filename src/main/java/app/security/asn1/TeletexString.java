/*
 * String object with type 20 that names GBK as its charset.
 */
package app.security.asn1;

public class TeletexString extends Asn1StringType
{
	public TeletexString() {

		setType(20);
	}

	public TeletexString(String identifier) {

		this();
		setIdentifier(identifier);
	}

	@Override
	protected String getCharsetName()
	{
		return "GBK";
	}
}
