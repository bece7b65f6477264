/*
 * Key-usage bit string whose getters each test one fixed bit position, from 0 for DigitalSignature
 * to 8 for DecipherOnly. toString lists the names of the set flags in bit order, followed by the
 * superclass rendering in parentheses.
 */
package security.pki.x509;

import app.security.asn1.Asn1BitString;

public class KeyUsage extends Asn1BitString {

	/**
	 * Constructs an empty KeyUsage
	 */
	public KeyUsage() {
		super();
	}

	/**
	 * Constructs an empty KeyUsage with an identifier
	 * 
	 * @param identifier
	 *            String used to identify the KeyUsage in dumps, etc.
	 */
	public KeyUsage(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public boolean isCRLSign() {
		return isBitSet(CRLSign);
	}

	public boolean isDataEncipherment() {
		return isBitSet(DataEncipherment);
	}

	public boolean isDecipherOnly() {
		// Bit 8 lies past the first byte, so a string encoded with only 8 bits has no such bit.
		// The length check returns false instead of asking isBitSet. For example, a bit length of
		// 8 fails the test 8 > 8 and yields false.
		if (getBitLength() > DecipherOnly)
			return isBitSet(DecipherOnly);
		else
			return false;
	}

	public boolean isDigitalSignature() {
		return isBitSet(DigitalSignature);
	}

	public boolean isEncipherOnly() {
		return isBitSet(EncipherOnly);
	}

	public boolean isKeyAgreement() {
		return isBitSet(KeyAgreement);
	}

	public boolean isKeyCertSign() {
		return isBitSet(KeyCertSign);
	}

	public boolean isKeyEncipherment() {
		return isBitSet(KeyEncipherment);
	}

	public boolean isNonRepudiation() {
		return isBitSet(NonRepudiation);
	}

	@Override
	public String toString() {
		// Each flag name ends with a space. For example, DigitalSignature and KeyCertSign set give
		// "DigitalSignature KeyCertSign (" followed by the bit string text and ")".
		StringBuffer buf = new StringBuffer();
		if (isDigitalSignature())
			buf.append("DigitalSignature ");
		if (isNonRepudiation())
			buf.append("NonRepudiation ");
		if (isKeyEncipherment())
			buf.append("KeyEncipherment ");
		if (isDataEncipherment())
			buf.append("DataEncipherment ");
		if (isKeyAgreement())
			buf.append("KeyAgreement ");
		if (isKeyCertSign())
			buf.append("KeyCertSign ");
		if (isCRLSign())
			buf.append("CRLSign ");
		if (isEncipherOnly())
			buf.append("EncipherOnly ");
		if (isDecipherOnly())
			buf.append("DecipherOnly ");
		buf.append("(").append(super.toString()).append(")");
		return buf.toString();
	}

	private static final int DigitalSignature = 0;

	private static final int NonRepudiation = 1;

	private static final int KeyEncipherment = 2;

	private static final int DataEncipherment = 3;

	private static final int KeyAgreement = 4;

	private static final int KeyCertSign = 5;

	private static final int CRLSign = 6;

	private static final int EncipherOnly = 7;

	private static final int DecipherOnly = 8;
}
