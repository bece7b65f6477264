package com.zentafen.security.asn1;

import java.util.Vector;

public class AsnSortedSet extends AbstractStructuredObject {
	public AsnSortedSet() {
		setType(17);
	}

	/**
	 * Method compareEncodings compares two ASN.1 encodings for relative order,
	 * comparing the octets as unsigned values.
	 */
	protected int compareEncodings(byte[] b1, byte[] b2) {
		int i;

		int n = Math.min(b1.length, b2.length);
		for (i = 0; i < n && b1[i] == b2[i]; i++) {
		}
		// if one word is a prefix of another, the shorter one comes first
		if (i == n) {
			return b1.length - b2.length;
		} else {
			// otherwise, the first dissimilar octet determines the order.
			// do the 2's compliment adjustment if one is negative, but not
			// both
			int c1 = b1[i], c2 = b2[i];
			if (c1 < 0) {
				if (c2 >= 0) {
					c1 += 256;
				}
			} else if (c2 < 0) {
				c2 += 256;
			}
			return c1 - c2;
		}
	}

	/**
	 * Method sortByEncoding sorts a vector of ASN.1 encodings into ascending
	 * order of their encodings.
	 */
	protected Vector sortByEncoding(Vector encodings) {
		Vector result = new Vector(encodings.size());
		while (!encodings.isEmpty()) {
			int index = 0;
			for (int i = 1; i < encodings.size(); i++) {
				if (compareEncodings((byte[]) encodings.elementAt(i),
						(byte[]) encodings.elementAt(index)) < 0) {
					index = i;
				}
			}
			result.addElement(encodings.elementAt(index));
			encodings.removeElementAt(index);
		}
		return result;
	}

	protected boolean bIncludeDefaultValueComponent() {
		return false;
	}

	protected Class getCopyableClass() {
		return AsnSortedSet.class;
	}

	public boolean isDefaultValue() {
		if (hasComponents()) {
			for (int i = 0; i < getComponentCount(); i++) {
				if (!getComponent(i).isDefaultValue()) {
					return false;
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Method makeContentsOctets is responsible for returning encoded contents
	 * octets.
	 */
	protected byte[] makeContentsOctets() throws EncodeException {
		Vector encodings = encodeComponents();
		encodings = sortByEncoding(encodings);
		return catentateComponentEncodings(encodings);
	}
}
