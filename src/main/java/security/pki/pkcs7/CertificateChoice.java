/*
 * An ASN.1 choice between a plain certificate and an extended certificate, with a helper that
 * returns the X.509 certificate from whichever alternative was selected.
 */
package security.pki.pkcs7;

import app.security.asn1.Asn1Choice;
import security.pki.x509.Certificate;
import kl.security.certext.ExtendedCertificate;

public class CertificateChoice extends Asn1Choice 
{
	private Certificate certificate;
	private ExtendedCertificate extendedCertificate;

	public CertificateChoice() { 
		certificate = new Certificate("certificate");
		addComponent(certificate);
		
		extendedCertificate = new ExtendedCertificate("extendedCertificate");
		// Giving this alternative its own tag lets the choice decoder tell it apart from the plain
		// certificate.
		extendedCertificate.setTag(128, 0, 1, false);
		addComponent(extendedCertificate);
	}
	
	/**
	 * For the extended form this returns the certificate nested inside it; if neither alternative
	 * is selected, such as before decoding, it returns null.
	 */
	public Certificate getSelectedCertificate() {
		if (getSelected() == getCertificateComponent()) 
			return getCertificateComponent();
		if (getSelected() == getExtendedCertificateComponent()) 
			return getExtendedCertificateComponent().getCertificate();
		return null;
	}
	
	public Certificate getCertificateComponent() {
		return certificate;
	}
	
	public ExtendedCertificate getExtendedCertificateComponent() {
		return extendedCertificate;
	}
}
