/*
 * Types the certificate version as an integer and names its three values. Each constant is one
 * less than the version it names, so v3 is 2.
 */
package security.pki.x509;

import java.math.BigInteger;

import app.security.asn1.Asn1Integer;

/**
 * Version ::= INTEGER { v1(0), v2(1), v3(2) }
 */
public class Version extends Asn1Integer {

	public static final BigInteger VERSION_1 = BigInteger.valueOf(0);
	public static final BigInteger VERSION_2 = BigInteger.valueOf(1);
	public static final BigInteger VERSION_3 = BigInteger.valueOf(2);

	public Version() {
		super();
	}

	public Version(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
