package com.zentafen.security.standards.crl;

import com.zentafen.security.asn1.AsnUtcTime;
import com.zentafen.security.asn1.Sequence;
import com.zentafen.security.pki.x509.Extensions;
import com.zentafen.security.pki.x509.SerialNumber;

/**
 * The serial number is added before the revocation date and the optional entry extensions, and
 * this order sets the encoding.
 */
public class RevokedCertificate extends Sequence {

	// CertificateSerialNumber ::= INTEGER
	private SerialNumber userCertificate = new SerialNumber("userCertificate");

	// Time ::= CHOICE {
	// utcTime UTCTime,
	// generalizedTime GeneralizedTime }
	private AsnUtcTime revocationDate;

	// crlEntryExtensions Extensions OPTIONAL
	private Extensions crlEntryExtensions = new Extensions("crlEntryExtensions");

	/**
	 * Default constructor
	 */
	public RevokedCertificate() {
		super();

		addComponent(userCertificate);

		revocationDate = new AsnUtcTime("revocationDate");
		addComponent(revocationDate);

		crlEntryExtensions.setOptional(true);
		addComponent(crlEntryExtensions);
	}

}
