/*
 * Base for character-string types: a decoded primitive is converted from its content bytes using
 * the subclass's charset name, a constructed one by joining segment strings in order, and encoding
 * turns the text back into bytes with the same charset.
 */
package com.zentafen.security.asn1;

import java.io.UnsupportedEncodingException;

public abstract class AsnStringBase extends AsnSegmentedBase {
	private String value;

	@SuppressWarnings("unused")
	private String defaultValue;

	protected abstract String getEncodingName();

	/**
	 * Method evaluate turns our tlv data into an actual value.
	 */
	protected void evaluate() {
		// Conversion happens once, on first use, and only for decoded objects; a value that is
		// already present is kept.
		if (mDecodeTag != null) {
			if (value == null) {
				if (hasComponents()) {
					StringBuffer buff = new StringBuffer();
					for (int i = 0; i < getComponentCount(); i++) {
						buff.append((String) getComponent(i).getValue());
					}
					value = buff.toString();
				} else {
					try {
						value = new String(mDecodeTag.getData(), mDecodeTag
								.getContentStart(), mDecodeTag
								.getContentLength(), getEncodingName());
					} catch (UnsupportedEncodingException e) {
						// Raised as a runtime exception because getValue declares no checked
						// exception; during a traced decode it ends up wrapped in DecodeException.
						throw new UnsupportedOperationException(
								"unsupported character encoding "
										+ getEncodingName());
					}
				}
			}
		}
	}

	/**
	 * Any string subclass can be copied into another, since only the text moves.
	 */
	public Class getCopyableClass() {
		return AsnStringBase.class;
	}

	public Object getValue() {
		evaluate();
		return value;
	}

	public boolean isDefaultValue() {
		evaluate();
		if (value == null) {
			return true;
		} else {
			return value.equals(defaultValue);
		}
	}

	/**
	 * Method makeContentsOctets returns the value encoded with the character
	 * encoding of this string type.
	 * 
	 * @throws EncodeException
	 */
	protected byte[] makeContentsOctets() throws EncodeException {
		try {
			return value.getBytes(getEncodingName());
		} catch (UnsupportedEncodingException e) {
			throw new EncodeException("unsupported character encoding "
					+ getEncodingName(), e);
		}
	}

	public void setValue(Object pValue) {
		value = (String) pValue;
	}
}
