/*
 * ASN.1 sequence of an OID type followed by a value whose concrete type is chosen from that OID. A
 * TypeDecodeListener on the type calls selectValueType once the OID is decoded. selectValueType
 * compares the OID against two fixed OIDs and sets the value to a UTF8String for the first or an
 * OCTET STRING for the second. Any other OID throws DecodeException, which stops the decode.
 */
package security.pki.x509;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Object;
import app.security.asn1.DecodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;
import app.security.asn1.Utf8String;

public class Attribute extends Sequence {

	public Attribute() {
		type = new ObjectIdentifier("type");
		addComponent(type);
		value = new Asn1Any("value");
		// The value carries context-specific tag [0] (class 0x80, number 0).
		value.setTag(0x80, 0, 2, false);
		addComponent(value);
		type.addDecodeListener(new TypeDecodeListener(this));
	}

	public Attribute(String id) {
		this();
		setIdentifier(id);
	}

	final void selectValueType(Asn1Object object) throws DecodeException {
		ObjectIdentifiers.initialize();
		// The comparison OIDs are rebuilt on every call, each with its arcs parsed from the same
		// dotted string.
		ObjectIdentifier lObjectIdentifier1 = new ObjectIdentifier("1.3.6.1.4.1.311.20.2.3");
		lObjectIdentifier1.setArcsFromString("1.3.6.1.4.1.311.20.2.3");
		ObjectIdentifier lObjectIdentifier2 = new ObjectIdentifier("1.3.6.1.4.1.311.25.1");
		lObjectIdentifier2.setArcsFromString("1.3.6.1.4.1.311.25.1");
		if (object.equals(lObjectIdentifier1))
			value.setActual(new Utf8String("is"));
		else if (object.equals(lObjectIdentifier2))
			value.setActual(new OctetString("os"));
		else
			throw new DecodeException("unimplemented ContentType "
					+ object.toString());
	}

	private ObjectIdentifier type;

	private Asn1Any value;
}
