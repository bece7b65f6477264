/*
 * ASN.1 sequence of a type OID and an open value. A listener on the type calls onTypeDecoded,
 * which gives the value a concrete structure.
 */
package kl.security.pkcs9;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1ComponentsType;
import app.security.asn1.Asn1Object;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;

public class Attribute extends Sequence {

	private Asn1Any value;
	private ObjectIdentifier type;

	public Attribute () {
		type = new ObjectIdentifier("type");
		addComponent(type);
		value = new Asn1Any("value");
		addComponent(value);
		type.addDecodeListener(new AttributeTypeListener(this));
	}

	public Attribute (String identifier) {
		this();
		setIdentifier(identifier);
	}

	// Sets the value's concrete type once the attribute type is known
	final void onTypeDecoded (Asn1Object type) {
		Asn1Any any;
		Asn1ComponentsType any2;

		// Calling the static method forces Pkcs9Oids to initialize, so extensionRequest has its
		// arcs before the comparison.
		Pkcs9Oids.ensureInitialized();
		if (type.equals(Pkcs9Oids.extensionRequest)) {
			any = value;
			any2 = new CertOrEncCertSet("ExtensionRequestSet");
		}
		else {
			// Any other type gets a nested generic Asn1Any named certID.
			any = value;
			any2 = new Asn1Any("certID");
		}
		any.setActual(any2);
	}

	public ObjectIdentifier getType () {
		return type;
	}

	public Asn1Any getValue () {
		return value;
	}
}
