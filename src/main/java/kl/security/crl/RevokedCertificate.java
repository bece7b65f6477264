package kl.security.crl;

import app.security.asn1.Sequence;
import app.security.asn1.UtcTime;
import security.pki.x509.Extensions;
import security.pki.x509.SerialNumber;

/**
 * One CRL entry: a serial number followed by the revocation date and the optional entry
 * extensions, in that encoding order.
 */
public class RevokedCertificate extends Sequence {
	
	private SerialNumber userCertificate = new SerialNumber("userCertificate");
	private UtcTime revocationDate;
	private Extensions crlEntryExtensions = new Extensions("crlEntryExtensions");
	
	/**
	 * Components are encoded and decoded in the order they are added, so this order sets the field
	 * order.
	 */
	public RevokedCertificate() {
		addComponent(userCertificate);
		revocationDate = new UtcTime("revocationDate");
		addComponent(revocationDate);
		crlEntryExtensions.setOptional(true);
		addComponent(crlEntryExtensions);
	}
}
