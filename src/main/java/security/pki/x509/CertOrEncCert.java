package security.pki.x509;

import app.security.asn1.Asn1Choice;

/**
 * CertOrEncCert ::= CHOICE { certificate [0] Certificate, ... }; only the plain certificate
 * alternative is read here.
 */
public class CertOrEncCert extends Asn1Choice {

	private final Certificate certificate = new Certificate("certificate");

	public CertOrEncCert() {
		super();
		certificate.setTag(0x80, 0, 2, false);
		addComponent(certificate);
	}

	public CertOrEncCert(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public Certificate getCertificate() {
		return certificate;
	}
}
