package com.zentafen.security.asn1;

import java.io.ByteArrayInputStream;

public class DecodeInputStream extends ByteArrayInputStream {
	public DecodeInputStream(byte[] buf) {
		super(buf);
	}

	/**
	 * Make sure we are at the expected end of a constructed object!
	 *
	 * @param contentLength the end position of the object's contents, or &lt; 0 for indefinite length.
	 */
	public void checkEndOfConstructed(int contentLength) throws DecodeException {
		// For indefinite length, the end means that the next two bytes are zero.
		if (!isAtEnd(contentLength))
			throw new DecodeException("unread data in constructed object.");

		// Now that we're at the end, we skip past two bytes
		// for indefinite length.
		if (contentLength < 0) {
			// This consumes the two end-of-contents zero bytes.
			skip(2);

			// Too long?
		} else if (pos > contentLength) {
			throw new DecodeException("overread data in constructed object.");
		}
	}

	public byte[] getBuffer() {
		return buf;
	}

	/**
	 * For indefinite length (&lt; 0) the end is two zero bytes.  Otherwise
	 * the end is reached when the position reaches <code>contentLength</code>.
	 */
	public boolean isAtEnd(int contentLength) {
		if (contentLength < 0) {
			// This reads two bytes past pos with no bounds check, so truncated data throws
			// ArrayIndexOutOfBoundsException.
			return (buf[pos] == 0 && buf[pos + 1] == 0);
		} else {
			return pos >= contentLength;
		}
	}

	public int getPosition() {
		return pos;
	}
}
