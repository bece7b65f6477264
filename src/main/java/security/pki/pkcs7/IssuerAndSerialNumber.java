/*
 * A sequence of an X.509 issuer name followed by a serial number, used by SignerInfo and
 * RecipientInfo. Both fields are package-visible and are also returned by getters.
 */
package security.pki.pkcs7;

import app.security.asn1.Sequence;
import security.pki.x509.Name;
import security.pki.x509.SerialNumber;

public class IssuerAndSerialNumber extends Sequence
{
	Name issuer = new Name("issuer");
	SerialNumber serialNumber;

	public IssuerAndSerialNumber() {
		addComponent(issuer);
		serialNumber = new SerialNumber("serialNumber");
		addComponent(serialNumber);
	}
	public IssuerAndSerialNumber(String id) {
		this();
		setIdentifier(id);
	}
	
	public Name getIssuer() { return issuer; }
	public SerialNumber getSerialNumber() { return serialNumber; }
}
