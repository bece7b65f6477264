/*
 * ASN.1 sequence of version, certificate and attribute set, each kept in a field so the
 * certificate can be returned directly.
 */
package kl.security.certext;

import app.security.asn1.Sequence;
import security.pki.x509.Certificate;

public class ExtendedCertificateInfo extends Sequence {

	private CertVersion version;
	private Certificate certificate;
	private AttributeSet attributes;

	/**
	 * Components are added in encoding order, so reordering these addComponent calls changes the
	 * sequence layout.
	 */
	public ExtendedCertificateInfo () {
		version = new CertVersion("version");
		addComponent(version);
		certificate = new Certificate("certificate");
		addComponent(certificate);
		attributes = new AttributeSet("attributes");
		addComponent(attributes);
	}

	public ExtendedCertificateInfo (String identifier) {
		this();
		setIdentifier(identifier);
	}

	public Certificate getCertificate () {
		return certificate;
	}
}
