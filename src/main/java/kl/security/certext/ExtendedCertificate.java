/*
 * Signed structure whose parameters slot is filled by the no-argument constructor with an
 * ExtendedCertificateInfo. The getters cast that slot back to reach the info and the certificate
 * embedded in it.
 */
package kl.security.certext;

import security.pki.x509.Certificate;
import security.pki.x509.SignatureInfo;

public class ExtendedCertificate extends SignatureInfo {

	public ExtendedCertificate () {
		setParameters(new ExtendedCertificateInfo("extendedCertificateInfo"));
	}

	public ExtendedCertificate (String identifier) {
		this();
		setIdentifier(identifier);
	}

	public Certificate getCertificate () {
		return getExtendedInfo().getCertificate();
	}

	public ExtendedCertificateInfo getExtendedInfo () {
		return (ExtendedCertificateInfo) getParameters();
	}
}
