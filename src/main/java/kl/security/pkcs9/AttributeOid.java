/*
 * CertOrEncCert subtype that only passes its identifier to the parent constructor.
 */
package kl.security.pkcs9;

import security.pki.x509.CertOrEncCert;

public class AttributeOid extends CertOrEncCert {

	public AttributeOid (String identifier) {
		super(identifier);
	}
}
