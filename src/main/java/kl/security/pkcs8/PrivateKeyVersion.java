/*
 * ASN.1 integer for the private key version, with a shared BigInteger zero constant.
 */
package kl.security.pkcs8;

import java.math.BigInteger;

import app.security.asn1.Asn1Integer;

public class PrivateKeyVersion extends Asn1Integer {

	public final static BigInteger ZERO = new BigInteger("0");

	public PrivateKeyVersion () {

	}

	public PrivateKeyVersion (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
