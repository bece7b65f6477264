package com.zentafen.security.asn1;

import java.math.BigInteger;

/**
 * Asn1Object for encoding INTEGER.
 */
public class IntegerValue extends AsnPrimitive {

	/**
	 * The {@link BigInteger} value of the integer.  This is 
	 * parsed from the contents of the decode tag.
	 */
	private BigInteger value;

	private BigInteger defaultValue;

	public IntegerValue() {
		super();

		setType(2);
	}

	public IntegerValue(String identifier) {
		this();

		setIdentifier(identifier);
	}

	/**
	 * If there is no <code>value</code> set, but we have a decodeTag,
	 * set <code>value</code> to the decoded value.
	 */
	@Override
	protected void evaluate() {
		if (mDecodeTag != null && value == null) {
			// The contents are read as big-endian two's complement, so 0xFF decodes to -1.
			value = new BigInteger(mDecodeTag.getContents());
		}
	}

	/**
	 * Return this class for validating copy assignment compatibility.
	 */
	@Override
	public Class getCopyableClass() {
		return IntegerValue.class;
	}

	/**
	 * @return the {@link BigInteger} value of this tag, or the default value if not set.
	 */
	@Override
	public Object getValue() {
		evaluate();

		if (value != null) {
			return value;
		} else {
			// An unset value falls back to the default, which may itself be null.
			return defaultValue;
		}
	}

	/**
	 * Return true if no value is set or the value equals the default value.
	 */
	@Override
	public boolean isDefaultValue() {
		evaluate();

		if (value == null) {
			return true;
		} else {
			return value.equals(defaultValue);
		}
	}

	/**
	 * Get the value octets for this object
	 * 
	 * @return the tag's contents 
	 */
	@Override
	protected byte[] makeContentsOctets() {
		if (mDecodeTag != null && value == null) {
			value = new BigInteger(mDecodeTag.getContents());
		}
		// The minimal two's-complement form is used, so 128 encodes as 00 80. A null value with no
		// decoded tag throws here.
		return value.toByteArray();
	}

	/**
	 * Set the default value.
	 * The object must be a {@link BigInteger} object.
	 */
	public void setDefaultValue(Object newDefaultValue) {
		defaultValue = (BigInteger) newDefaultValue;
	}

	/**
	 * Set the value of this ASN.1 INTEGER.
	 * 
	 * @param newValue      must be a {@link java.math.BigInteger} object.
	 */
	@Override
	public void setValue(Object newValue) {
		value = (BigInteger) newValue;
	}
}
