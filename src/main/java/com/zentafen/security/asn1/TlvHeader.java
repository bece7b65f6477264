package com.zentafen.security.asn1;

/**
 * ASN-1 Tag-Length header.
 * <p>
 * Holds the tag and length information parsed from a decoder, along with
 * the underlying data buffer, so the encoded data can be examined.
 */
public class TlvHeader {

	// Data buffer
	private byte[] data;

	// Starting offset of the header in the buffer.
	private int start;

	// The first byte of the TLV header.
	private int firstByte;

	// The calculated tag number.  This value is derived either
	// from the first byte, or the first byte and the second byte.
	private int tagNumber;

   	// Number of bytes in the tag header, including the tag octets and the length octets.
    private int headerLength;

    // The number of bytes in the contents octets.
	private int contentLength;

	/**
	 * No-arg constructor for incremental decode.
	 */
	public TlvHeader() {
	}

	/**
	 * Decode the TLV header from the current position of <code>buffer</code>.
	 */
	public TlvHeader(DecodeInputStream buffer) {
		super();
		parse(buffer);
	}

	/**
	 * Access content length private field.
	 */
    public int getContentLength() {
		return contentLength;
	}

    /**
	 * Parse the TAG-LENGTH from the decoder's current position.
	 * <p>
	 * The first byte is the tag.  If its low five bits are all 1, the next
	 * byte is the tag number.
	 * <p>
	 * The next byte is the length.  If bit 8 is clear, the low seven bits are the
	 * length.  Otherwise the low seven bits give the number of following length
	 * octets (at most four); zero means indefinite length.
	 */
	public void parse(DecodeInputStream decoder) {
		data = decoder.getBuffer();
		start = decoder.getPosition();

		// A byte 8 bits long:
		//  Bits 8-7 - tag class 00 - universal, 01 - application, 10 - context, 11 - private
		//  Bit 6 - primitive/constructed.  1 - constructed, 0 - primitive
		//  Bits 5-1 - tag number 0-30.  11111 indicates using the next byte for the tag number.
		firstByte = decoder.read();
		// The low five bits are the tag number; the top three bits are class and constructed
		// flags.
		tagNumber = firstByte & 0x1f;

		// 31 (11111) is the high tag number marker.  That means the next byte is the tag number.
		if (tagNumber == 0x1f) {
			// Only one extra tag byte is read, so tag numbers that need more than one byte are not
			// handled.
			tagNumber = decoder.read();
		} else if (getTagNumber() > 0x1f) {
			throw new UnsupportedOperationException("high-tag-number form (tag number > 127) not implemented.");
		}

		// The length does not have a fixed size.
		// Bit 8 = 0 -> length is 0-127.
		// Bit 8 = 1 -> length is defined in the next n octets, where n is bits 7-1.
		// If the byte is 10000000 then indefinite length ending at 0-0.
		int nextByte = decoder.read();

		// Bit 8=0, so low 7 bits are the lengths
		if ((nextByte & 0x80) == 0) {
			contentLength = (nextByte & 0x7f);

			// Bit 8=1, so the value of bits 1-7 indicate how many length octets follow.
		} else {
			// Get the low seven bits.  This is the number of following length octets.
			nextByte = (nextByte & 0x7f);

			// If bits 8-1 are equal to 0x80, then this is an indefinite length item.
			if (nextByte == 0) {
				// -1 is the marker that isDefinite and fixIndefiniteLength test for.
				contentLength = -1;

			} else if (nextByte > 4) {
				throw new UnsupportedOperationException("more than four length octets not supported.");
			} else {
				contentLength = 0;

				// Read each octet one at a time and shift it 8 bits left.
				for (int i = 0; i < nextByte; i++) {
					contentLength <<= 8;
					// The mask stops a -1 from the end of the stream being ORed in as all ones.
					// Four octets can overflow into a negative value, which is rejected below.
					contentLength |= (((int) decoder.read()) & 0x00FF);
				}

				// The contents must fit within the remaining data.
				if (contentLength < 0 || contentLength > data.length - decoder.getPosition()) {
					throw new IllegalArgumentException("length octets exceed the available data.");
				}
			}
		}

		// A short-form length must also fit within the remaining data.
		if (contentLength > data.length - decoder.getPosition()) {
			throw new IllegalArgumentException("length octets exceed the available data.");
		}

		// This includes the tag and length bytes; for example, 30 82 01 00 gives 4.
		this.headerLength = decoder.getPosition() - start;
	}

	/**
	 * Get the position of the first byte of this tag's contents
	 */
	public int getContentStart() {
		return start + headerLength;
	}

	/**
	 * For an indefinite length tag, set the content length from the
	 * decoder's current position.
	 */
	public void fixIndefiniteLength(DecodeInputStream decoder) {
		if (contentLength < 0) {
			contentLength = decoder.getPosition() - getContentStart();
		}
	}

	/**
	 * @return the contents octets for this tag.
	 */
	public byte[] getContents() {
		// Get the array with the encoded object in it.  The wrappers
		// are not included!
		byte b[] = new byte[this.contentLength];
		// For an indefinite length this must not be called before fixIndefiniteLength, or the
		// array size is -1.
		System.arraycopy(data, getContentStart(), b, 0, b.length);
		return b;
	}

	/**
	 * @return the header and contents octets for this tag in an array.
	 */
	public byte[] getEncoded() {
		// Get the array with the encoded object in it.
		byte b[] = new byte[this.headerLength + this.contentLength];
		System.arraycopy(data, start, b, 0, b.length);
		return b;
	}

	/**
	 * @return the raw data for this tag.
	 */
	public byte[] getData() {
		return data;
	}

	/**
	 * @return the tag class for this object.  This is the value
	 * retrieved from bits 8-7 of the first byte of the TLV header.
	 */
	public int getTagClass() {
		// This keeps the class bits in place (0x00, 0x40, 0x80 or 0xC0) rather than shifting them
		// down.
		return firstByte & 0xc0;
	}

	/**
	 * @return the number of bytes in the tag and length octets.
	 */
	public int getHeaderLength() {
		return this.headerLength;
	}

	/**
	 * @return the tag number for this object.  This is read from the
	 * first octet if the tag number is 0-30, or from the next octet otherwise.
	 */
	public int getTagNumber() {
		if ((firstByte & 0x1f) == 0x1f) {
			return tagNumber;
		} else {
			return firstByte & 0x1f;
		}
	}

	/**
	 * @return the offset of the first byte in the source data buffer.
	 */
	public int getStart() {
		return this.start;
	}

	/**
	 * @return true if the object is constructed.  This is found
	 * in bit 6 in the first byte of the header.
	 */
	public boolean isConstructed() {
		return ((firstByte & 0x20) == 0x20);
	}

	/**
	 * @return true if the length expression indicates that the object
	 * is a definite length.
	 */
	public boolean isDefinite() {
		return contentLength >= 0;
	}
}
