/*
 * A sequence of a digest algorithm followed by the digest octets. It has no getters of its own for
 * either part.
 */
package security.pki.pkcs7;

import app.security.asn1.Sequence;

public class DigestInfo extends Sequence {
	private DigestAlgorithm digestAlgorithm = new DigestAlgorithm("digestAlgorithm");
	private Digest digest;
	public DigestInfo() {
		addComponent(digestAlgorithm);
		digest = new Digest("digest");
		addComponent(digest);
	}
	public DigestInfo(String id) {
		this();
		setIdentifier(id);
	}
}
