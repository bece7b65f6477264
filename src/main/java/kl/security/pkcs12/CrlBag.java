/*
 * Represents a PKCS #12 CRL bag: a CRL type OID followed by a context-tagged value. The value is
 * typed when the OID is decoded, through CrlBagListener.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Object;
import app.security.asn1.DecodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

public class CrlBag	extends	Sequence {

	private ObjectIdentifier	crlId = new ObjectIdentifier("crlId");
	private Asn1Any			crlValue;

	public	CrlBag(){
		this.crlId.addDecodeListener(new CrlBagListener(this));
		this.addComponent(crlId);
		crlValue = new Asn1Any("crlValue");
		crlValue.setTag(0x80, 0, 2, false);
		this.addComponent(crlValue);
	}
	
	public CrlBag(String id) {
		this();
		setIdentifier(id);
	}
	
	// Picks the concrete type of crlValue once crlId has been decoded.
	final void onCrlIdDecoded(Asn1Object crlId) throws DecodeException {
		// Only the X.509 CRL type is accepted, and its value is kept as an octet string. Any other
		// OID raises DecodeException.
		if (crlId.equals(Pkcs12Oids.x509Crl)) {
			crlValue.setActual(new OctetString("crlValue"));
		} else {
			throw new DecodeException("unimplemented CertBag.CertId " + crlId.toString());
		}
	}

}
