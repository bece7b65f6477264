package com.zentafen.security.asn1;

/**
 * An ASN.1 Bit String object.
 * 
 * The value is a byte array; bit 0 is the high-order bit of the first byte.
 */
public class BitString extends AsnBytesBase {

	private int mUnusedBits = 0;

	public BitString() {
		super();

		setType(3);
	}

	public BitString(String identifier) {
		this();

		setIdentifier(identifier);
	}

	public boolean isBitSet(int index) {
		byte[] contents = (byte[]) getValue();
		// Bit 0 is the high bit of byte 0, so index 9 tests mask 0x40 of byte 1. An index past the
		// data throws.
		byte x = contents[index / 8];
		byte mask = (byte) (0x80 >> (index % 8));
		return ((x & mask) != 0);
	}

	/**
	 * Get the contents but skip the first byte that gives the number of unused bits in the
	 * last byte.
	 */
	@Override
	protected byte[] getContents() {
		// The first byte of the contents is the number of
		// padding bits, so we have to truncate the array.
		byte[] contents = mDecodeTag.getData();
		// The unused-bits count byte is kept aside so padding in the last byte is not counted as
		// data bits.
		mUnusedBits = contents[mDecodeTag.getContentStart()] & 0xff;
		int start = mDecodeTag.getContentStart() + 1;
		int len = mDecodeTag.getContentLength() - 1;
		byte[] bytes = new byte[len];
		System.arraycopy(contents, start, bytes, 0, len);
		return bytes;
	}

	public int getBitLength() {
		byte[] array = (byte[]) getValue();
		if (array == null) {
			return 0;
		} else {
			// Unused trailing bits in the last byte are subtracted.
			return array.length * 8 - (array.length > 0 ? mUnusedBits : 0);
		}
	}

	/**
	 * Get the contents array with one prepended byte
	 * indicating the number of unused bits.
	 */
	@Override
	protected byte[] makeContentsOctets() {
		byte[] contents = (byte[]) getValue();
		byte[] encoded = new byte[contents.length + 1];
		encoded[0] = (byte) (contents.length > 0 ? mUnusedBits : 0);
		System.arraycopy(getValue(), 0, encoded, 1, contents.length);
		return encoded;
	}

	/**
	 * Convert the object to text: the length in bits followed by the
	 * bytes in hex, with a space before every other byte.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		byte[] data = (byte[]) getValue();
		if (data == null) {
			buffer.append("null");

		} else {
			// Output the bit string length in bits.
			buffer.append("[");
			buffer.append(getBitLength());
			buffer.append(" bits] ");

			// Output each byte in hex format.
			boolean flag = true;
			for (int i = 0; i < data.length; i++) {
				// Bytes are signed in Java, so negative values are moved into the range 0–255
				// before formatting.
				int v = data[i];

				// Mask the byte to eight bits.
				if (v < 0) {
					v += 256;
				}
				if (flag) {
					buffer.append(' ');
				}
				flag = !flag;

				// Display the number in hex, padded so two digits are for each number.
				String hex = Integer.toHexString(v);
				if (hex.length() == 1) {
					buffer.append('0');
				}
				buffer.append(hex);
			}
		}
		return buffer.toString();
	}
}
