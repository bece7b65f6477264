/*
 * ASN.1 choice for the PBKDF2 salt: either raw octets or a digest algorithm identifier naming the
 * salt source, with both alternatives registered here.
 */
package kl.security.pbe;

import app.security.asn1.Asn1Choice;
import app.security.asn1.OctetString;
import security.pki.pkcs7.DigestAlgorithm;

public class Pbkdf2Salt extends Asn1Choice {

	private OctetString saltBytes;
	private DigestAlgorithm saltSource;

	public Pbkdf2Salt () {
		saltBytes = new OctetString();
		addComponent(saltBytes);
		saltSource = new DigestAlgorithm();
		addComponent(saltSource);
	}

	public Pbkdf2Salt (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
