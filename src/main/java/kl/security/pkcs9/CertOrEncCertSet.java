/*
 * DER set built with one AttributeOid component; Attribute uses it as the value of an extension
 * request.
 */
package kl.security.pkcs9;

import app.security.asn1.DerSet;

public class CertOrEncCertSet extends DerSet {

	private AttributeOid certOrEncCert;

	public CertOrEncCertSet () {
		certOrEncCert = new AttributeOid("certOrEncCert");
		addComponent(certOrEncCert);
	}

	public CertOrEncCertSet (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
