package kl.security.standard.ess;

import app.security.asn1.Asn1Any;
import app.security.asn1.Sequence;
import app.security.asn1.SequenceOf;

/**
 * SigningCertificate ::= SEQUENCE { certs SEQUENCE OF ESSCertID, policies SEQUENCE OF
 * PolicyInformation OPTIONAL }; each ESSCertID is kept as decoded.
 */
public class SigningCertificate extends Sequence {

	private final SequenceOf certs = new SequenceOf("certs");

	public SigningCertificate() {
		super();
		// Each ESSCertID element decodes as Asn1Any, so callers parse its hash and issuer
		// themselves.
		certs.setComponentClass(Asn1Any.class);
		addComponent(certs);
		Asn1Any policies = new Asn1Any("policies");
		// Optional, so a value holding only certs decodes.
		policies.setOptional(true);
		addComponent(policies);
	}

	public SequenceOf getCerts() {
		return certs;
	}
}
