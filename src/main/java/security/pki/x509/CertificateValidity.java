/*
 * ASN.1 model of a certificate's validity window: notBefore and then notAfter. Certificate's
 * getNotBefore and getNotAfter read their dates from these two fields.
 */
package security.pki.x509;

import app.security.asn1.Sequence;

/**
 * Validity of a certificate: SEQUENCE { notBefore Time, notAfter Time }.
 */
public class CertificateValidity extends Sequence {

	private final TimeValue notBefore = new TimeValue("notBefore");

	private final TimeValue notAfter = new TimeValue("notAfter");

	public CertificateValidity() {
		super();
		addComponent(notBefore);
		addComponent(notAfter);
	}

	public CertificateValidity(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public TimeValue getNotBefore() {
		return notBefore;
	}

	public TimeValue getNotAfter() {
		return notAfter;
	}

	@Override
	public String toString() {
		// Joins the two raw values with " - " and does no date formatting.
		return notBefore.getValue() + " - " + notAfter.getValue();
	}
}
