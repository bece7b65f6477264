/*
 * Octet-string type whose byte-array value is used directly as its contents octets.
 */
package app.security.asn1;

import java.util.Arrays;

public class OctetString extends Asn1BytesType {
	public OctetString() {
		setType(4);
	}

	public OctetString(String identifier) {
		this();
		setIdentifier(identifier);
	}

	@Override
	protected byte[] getOctets() {
		// Copies only the contents out of the shared decode buffer, skipping the header, so
		// mDecodeTag must already be parsed.
		byte[] data = mDecodeTag.getData();
		int start = mDecodeTag.getContentStart();
		int length = mDecodeTag.getContentLength();
		byte[] octets = new byte[length];
		System.arraycopy(data, start, octets, 0, length);
		return octets;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof OctetString))
			return false;
		OctetString ouser = (OctetString) other;
		// Two octet strings are equal when their value bytes match; identifier names are ignored.
		return Arrays.equals(this.makeContentsOctets(), ouser
				.makeContentsOctets());
	}

	@Override
	protected byte[] makeContentsOctets() {
		return (byte[]) getValue();
	}

	@Override
	public String toString() {
		return ((byte[]) getValue()).length + " octets";
	}
}
