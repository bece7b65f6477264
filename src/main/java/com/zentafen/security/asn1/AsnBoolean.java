/*
 * Holds a BOOLEAN (tag 1) whose decoded value is read lazily from the first content byte, with an
 * optional default used when nothing is set or decoded.
 */
package com.zentafen.security.asn1;

public class AsnBoolean extends AsnPrimitive {
	// with KEEP_OLD_VALUE, a decoded FALSE value is never reported as the
	// default value.
	private static CompatibleOption compatOption = CompatibleOption.KEEP_OLD_VALUE;

	private enum CompatibleOption {
		KEEP_OLD_VALUE, IGNORE_DEFAULT_VALUE
	};

	private Boolean value;

	private Boolean defaultValue;

	private boolean defaultOverridden = false;

	public AsnBoolean() {
		setType(1);
	}

	public AsnBoolean(String pId) {
		this();
		setIdentifier(pId);
	}

	/**
	 * Evaluates the source first so its lazy value exists, then copies the value and override
	 * flag; a source that is not an AsnBoolean fails the cast.
	 */
	public void copy(Asn1Object pSrc) {
		AsnBoolean src = (AsnBoolean) pSrc;
		src.evaluate();
		value = src.value;
		defaultOverridden = src.defaultOverridden;
	}

	protected void evaluate() {
		if (mDecodeTag != null) // only evaluate if decoding
		{
			if (value == null) {
				// Any nonzero byte reads as true, e.g. 0x01 and 0xFF both give TRUE.
				boolean x = mDecodeTag.getData()[mDecodeTag.getContentStart()] != 0;
				value = new Boolean(x);
				if (!x && compatOption == CompatibleOption.KEEP_OLD_VALUE) {
					defaultOverridden = true;
				}
			}
		}
		if (defaultValue != null && value == null) {
			value = new Boolean(defaultValue.booleanValue());
		}
	}

	public Class<?> getCopyableClass() {
		return AsnBoolean.class;
	}

	public Object getValue() {
		evaluate();
		return value;
	}

	/**
	 * No value counts as default; otherwise it is compared with the default, unless a decoded
	 * FALSE set the override flag.
	 */
	public boolean isDefaultValue() {
		evaluate();
		if (defaultOverridden) {
			return false;
		} else if (value == null) {
			return true;
		} else {
			return value.equals(defaultValue);
		}
	}

	protected byte[] makeContentsOctets() {
		// TRUE encodes as 0xFF and FALSE as 0x00.
		return new byte[] { value.booleanValue() ? (byte) 0xFF : (byte) 0x00 };
	}

	public void setDefaultValue(Object defaultValue) {
		this.defaultValue = (Boolean) defaultValue;
	}

	public void setValue(Object pValue) {
		value = (Boolean) pValue;
	}
}
