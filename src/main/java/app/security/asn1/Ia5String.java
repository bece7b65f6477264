/*
 * Type-22 string type whose text uses the UTF8 charset name returned here.
 */
package app.security.asn1;

public class Ia5String extends Asn1StringType {
	public Ia5String() {
		setType(22);
	}

	public Ia5String(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	protected String getCharsetName() {
		return "UTF8";
	}
}
