/*
 * ASN.1 integer for the version field of an extended certificate info, optionally named.
 */
package kl.security.certext;

import app.security.asn1.Asn1Integer;

public class CertVersion extends Asn1Integer {

	public CertVersion () {

	}

	public CertVersion (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
