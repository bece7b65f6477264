/*
 * ASN.1 sequence of salt, iteration count, optional key length and pseudo-random function
 * identifier, added in that encoding order.
 */
package kl.security.pbe;

import app.security.asn1.Asn1Integer;
import app.security.asn1.Sequence;
import security.pki.x509.AlgorithmIdentifier;

public class Pbkdf2Params extends Sequence {

	private Pbkdf2Salt salt;
	private Asn1Integer iterationCount;
	private Asn1Integer keyLength;
	private AlgorithmIdentifier prf;

	public Pbkdf2Params () {
		salt = new Pbkdf2Salt("salt");
		addComponent(salt);
		iterationCount = new Asn1Integer("iterationCount");
		addComponent(iterationCount);
		keyLength = new Asn1Integer("keyLength");
		// keyLength may be absent from an encoding.
		keyLength.setOptional(true);
		addComponent(keyLength);
		prf = new AlgorithmIdentifier("prf");
		// The prf algorithm field takes the hmacWithSha1 OID value as its default.
		prf.getAlgorithm().setDefaultValue(PbeOids.hmacWithSha1.getValue());
		addComponent(prf);
	}

	public Pbkdf2Params (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
