/*
 * Type-19 string type whose text uses the GBK charset name returned here.
 */
package app.security.asn1;

public class GbkString extends Asn1StringType {
	public GbkString() {
		setType(19);
	}

	public GbkString(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	protected String getCharsetName() {
		return "GBK";
	}
}
