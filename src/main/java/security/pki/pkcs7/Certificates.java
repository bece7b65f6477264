/*
 * A set of CertificateChoice elements, so each entry may be a plain or an extended certificate;
 * getCertificateChoice casts the element at an index.
 */
package security.pki.pkcs7;

import app.security.asn1.ConstrainedSet;

public class Certificates extends ConstrainedSet 
{
	public Certificates() {
		setComponentClass(CertificateChoice.class);
	}
	public Certificates(String id) {
		this();
		setIdentifier(id);
	}
	
	public CertificateChoice getCertificateChoice(int index) {
		return (CertificateChoice)getComponent(index);
	}
}
