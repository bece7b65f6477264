package app.security.asn1;

public class Utf8String2 extends Asn1StringType {
	public Utf8String2() {
		setType(22);
	}

	public Utf8String2(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	protected String getCharsetName() {
		return "UTF8";
	}
}
