/*
 * Decodes one PKCS #12 safe bag: the bag type OID, a context-tagged value and an optional set of
 * PkcsAttribute entries. BagIdListener calls onBagIdDecoded once bagId decodes, and that method
 * installs the concrete value object. A bag can therefore carry a key, a shrouded key, a
 * certificate, a CRL, a secret, nested SafeContents, or PKCS #7 data or encrypted data.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Object;
import app.security.asn1.ConstrainedSet;
import app.security.asn1.DecodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;
import security.pki.pkcs7.DataContent;
import security.pki.pkcs7.EncryptedData;
import security.pki.pkcs7.Pkcs7Oids;

public class SafeBag extends	Sequence {

	private ObjectIdentifier	bagId = new ObjectIdentifier("bagId");
	private Asn1Any			bagValue;
	private ConstrainedSet bagAttributes;

	public	SafeBag(){
		this.addComponent(bagId);
		bagId.addDecodeListener(new BagIdListener(this));
		bagValue = new Asn1Any("bagValue");
		bagValue.setTag(0x80, 0, 2, false);
		this.addComponent(bagValue);
		bagAttributes = new ConstrainedSet("bagAttributes");
		// Optional, so a bag without attributes still decodes.
		bagAttributes.setOptional(true);
		bagAttributes.setComponentClass(PkcsAttribute.class);
		this.addComponent(bagAttributes);
	}
	
	// Picks the concrete type of bagValue once bagId has been decoded.
	final void onBagIdDecoded(Asn1Object bagId) throws DecodeException {
		// A fresh value object is created for each decoded bag id.
		if (bagId.equals(Pkcs12Oids.keyBag)) {
			bagValue.setActual(new KeyBag("keyBag"));
		} else if (bagId.equals(Pkcs12Oids.pkcs8ShroudedKeyBag)) {
			bagValue.setActual(new Pkcs8ShroudedKeyBagType("pkcs8ShroudedKeyBag"));
		} else if (bagId.equals(Pkcs12Oids.certBag)) {
			bagValue.setActual(new CertBag("certBag"));
		} else if (bagId.equals(Pkcs12Oids.crlBag)) {
			bagValue.setActual(new CrlBag("crlBag"));
		} else if (bagId.equals(Pkcs12Oids.secretBag)) {
			bagValue.setActual(new SecretBag("secretBag"));
		} else if (bagId.equals(Pkcs12Oids.safeContentsBag)) {
			// Nested SafeContents is again a sequence of SafeBag, so bags can nest as deeply as
			// the data does.
			bagValue.setActual(new SafeContents("safeContents"));
		} else if (bagId.equals(Pkcs7Oids.dataOid)) {
			bagValue.setActual(new DataContent("Data"));
		} else if (bagId.equals(Pkcs7Oids.encryptedDataOid)) {
			bagValue.setActual(new EncryptedData("EncryptedData"));
		} else {
			// Unknown bag types raise DecodeException rather than leaving bagValue untyped.
			throw new DecodeException("unimplemented SafeBag.BagId " + bagId.toString());
		}
	}

	public ObjectIdentifier getBagId() {
		return bagId;
	}

	public Asn1Any getBagValue() {
		return bagValue;
	}

}
