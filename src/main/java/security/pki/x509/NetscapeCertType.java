/*
 * Bit string of certificate-type flags. Each getter tests one fixed bit, from 0 (sslClient) to 7
 * (ObjectSigningCA). toString joins the names of the set flags in bit order, then adds the
 * superclass text in parentheses.
 */
package security.pki.x509;

import app.security.asn1.Asn1BitString;

public class NetscapeCertType extends Asn1BitString {
	/**
	 * Constructs an empty NetscapeCertType
	 */
	public NetscapeCertType() {
		super();
	}

	/**
	 * Constructs an empty NetscapeCertType with an identifier
	 * 
	 * @param identifier
	 *            String used to identify the NetscapeCertType in dumps, etc.
	 */
	public NetscapeCertType(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public boolean isObjectSigning() {
		return isBitSet(ObjectSigning);
	}

	public boolean isObjectSigningCA() {
		return isBitSet(ObjectSigningCA);
	}

	/**
	 * Bit 4 is read like any other flag and is reported as "reserved" when set.
	 */
	public boolean isReserved() {
		return isBitSet(Reserved);
	}

	public boolean isSMime() {
		return isBitSet(S_mime);
	}

	public boolean isSMimeCA() {
		return isBitSet(S_mimeCA);
	}

	public boolean isSSLCA() {
		return isBitSet(sslCA);
	}

	public boolean isSSLClient() {
		return isBitSet(sslClient);
	}

	public boolean isSSLServer() {
		return isBitSet(sslServer);
	}

	@Override
	public String toString() {
		// For example, bits 0 and 5 set give "sslClient sslCA (" followed by the bit string text
		// and ")". With no bits set, only the parenthesised part remains.
		StringBuffer buf = new StringBuffer();
		if (isSSLClient())
			buf.append("sslClient ");
		if (isSSLServer())
			buf.append("sslServer ");
		if (isSMime())
			buf.append("s_mime ");
		if (isObjectSigning())
			buf.append("objectSigning ");
		if (isReserved())
			buf.append("reserved ");
		if (isSSLCA())
			buf.append("sslCA ");
		if (isSMimeCA())
			buf.append("s_mimeCA ");
		if (isObjectSigningCA())
			buf.append("objectSigningCA ");
		buf.append("(").append(super.toString()).append(")");
		return buf.toString();
	}

	/**
	 * Positions count from the first bit of the string, so all eight flags fit in one byte.
	 */
	private static final int sslClient = 0;

	private static final int sslServer = 1;

	private static final int S_mime = 2;

	private static final int ObjectSigning = 3;

	private static final int Reserved = 4;

	private static final int sslCA = 5;

	private static final int S_mimeCA = 6;

	private static final int ObjectSigningCA = 7;
}
