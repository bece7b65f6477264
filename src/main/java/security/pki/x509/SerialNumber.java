/*
 * Types a certificate serial number as a plain ASN.1 integer that can carry an identifier.
 */
package security.pki.x509;

import app.security.asn1.Asn1Integer;

/**
 * CertificateSerialNumber ::= INTEGER
 */
public class SerialNumber extends Asn1Integer {

	public SerialNumber() {
		super();
	}

	public SerialNumber(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
