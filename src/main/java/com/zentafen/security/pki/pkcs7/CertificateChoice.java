/*
 * A CHOICE between a plain X.509 certificate and a PKCS#6 extended certificate.
 */
package com.zentafen.security.pki.pkcs7;

import com.zentafen.security.standards.pkcs6.ExtendedCertificate;
import com.zentafen.security.asn1.Choice;
import com.zentafen.security.pki.x509.Certificate;

/**
 * 证书的一个选择：证书或扩展证书
 */
public class CertificateChoice extends Choice {

	/**
	 * 两个选择项,cert
	 */
	private Certificate certificate = new Certificate("certificate");

	private ExtendedCertificate extendedCertificate;

	public CertificateChoice() {
		super();
		// The certificate is added first, so it is the first alternative of the choice.
		this.addComponent(certificate);

		extendedCertificate = new ExtendedCertificate("extendedCertificate");
		// The extended certificate gets its own tag in place of its default one, so its encoding
		// differs from that of a plain certificate.
		extendedCertificate.setTag(128, 0,
				1, false);
		this.addComponent(extendedCertificate);

	}

	/**
	 * @return Returns the certificate.
	 */
	public Certificate getCertificate() {
		return certificate;
	}
}
