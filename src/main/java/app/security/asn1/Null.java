/*
 * Value-less type 5: it encodes empty contents, reports null as its value and string, and accepts
 * only null in setValue.
 */
package app.security.asn1;

public class Null extends Asn1PrimitiveType {
	public Null() {
		setType(5);
	}

	public Null(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	protected void evaluate() {
	}

	@Override
	protected Class getCopyableClass() {
		return Null.class;
	}

	@Override
	public Object getValue() {
		return null;
	}

	@Override
	public boolean isDefaultValue() {
		return false;
	}

	@Override
	protected byte[] makeContentsOctets() {
		return new byte[0];
	}

	@Override
	public void setValue(Object value) {
		// Passing null, which is what getValue returns, is accepted and changes nothing.
		if (value != null)
			throw new UnsupportedOperationException("cannot set non-null value on NULL.");
	}

	@Override
	public String toString() {
		return null;
	}
}
