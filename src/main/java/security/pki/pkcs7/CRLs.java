/*
 * A set whose elements are decoded and held as CertificateRevocationList objects.
 */
package security.pki.pkcs7;

import app.security.asn1.ConstrainedSet;
import kl.security.crl.CertificateRevocationList;

public class CRLs extends ConstrainedSet 
{
	public CRLs() {
		setComponentClass(CertificateRevocationList.class);
	}
	public CRLs(String id) {
		this();
		setIdentifier(id);
	}
}
