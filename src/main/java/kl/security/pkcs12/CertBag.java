/*
 * Represents a PKCS #12 certificate bag: a certificate type OID followed by a context-tagged
 * value. The value's concrete type is chosen when the OID is decoded, through CertBagListener
 * calling onCertIdDecoded.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Object;
import app.security.asn1.DecodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import app.security.asn1.Ia5String;

public class CertBag	extends	Sequence {

	private ObjectIdentifier	certId = new ObjectIdentifier("certId");
	private Asn1Any				certValue;

	public	CertBag(){
		// The listener is registered before the component is added, so the type choice is wired in
		// before any decoding takes place.
		this.certId.addDecodeListener(new CertBagListener(this));
		this.addComponent(certId);
		certValue = new Asn1Any("certValue");
		certValue.setTag(0x80, 0, 2, false);
		this.addComponent(certValue);
	}
	
	public CertBag(String id) {
		this();
		setIdentifier(id);
	}
	
	// Picks the concrete type of certValue once certId has been decoded.
	final void onCertIdDecoded(Asn1Object certId) throws DecodeException {
		if (certId.equals(Pkcs12Oids.x509Certificate)) {
			// An X.509 certificate is held here as an octet string and is not parsed further.
			this.certValue.setActual(new OctetString("certValue"));
		} else if (certId.equals(Pkcs12Oids.sdsiCertificate)) {
			this.certValue.setActual(new Ia5String("certValue"));
		} else {
			// Any other certificate type raises DecodeException and stops decoding of the bag.
			throw new DecodeException("unimplemented CertBag.CertId " + certId.toString());
		}
	}

	public ObjectIdentifier getCertId() {
		return certId;
	}

	public Asn1Any getCertValue() {
		return certValue;
	}

}
