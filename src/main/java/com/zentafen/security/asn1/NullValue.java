package com.zentafen.security.asn1;

/**
 * Asn1Object for encoding ASN.1 NULL.
 * The value is always <code>null</code> and the contents are empty.
 * {@link #isDefaultValue()} always returns <code>false</code>.
 */
public class NullValue extends AsnPrimitive {

	public NullValue() {
		super();
		setType(5);
	}

	public NullValue(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * Null values are always null, so there's nothing to do here.
	 */
	@Override
	protected void evaluate() {
	}

	/**
	 * Return this class for validating copy assignment compatibility.
	 */
	@Override
	protected Class getCopyableClass() {
		return NullValue.class;
	}

	@Override
	public Object getValue() {
		return null;
	}

	/**
	 * Null is not the default value.
	 */
	@Override
	public boolean isDefaultValue() {
		// Returning false means a NULL component is always encoded, never dropped as a default.
		return false;
	}

	/**
	 * No contents.
	 *
	 * @return an empty array
	 */
	@Override
	protected byte[] makeContentsOctets() {
		return new byte[0];
	}

	/**
	 * Set the value of this ASN.1 NULL.
	 * 
	 * @param newValue   must be null or an exception is raised.
	 */
	@Override
	public void setValue(Object newValue) {
		// Only null is accepted, so the value never changes.
		if (newValue != null) {
			throw new UnsupportedOperationException("cannot set non-null value on NULL.");
		}
	}

	/**
	 * @return null
	 */
	@Override
	public String toString() {
		return null;
	}
}
