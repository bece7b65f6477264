/*
 * ASN.1 sequence of Attribute components that share one type registry. The registry maps the key
 * usage extension OID to KeyUsage.
 */
package kl.security.pkcs8;

import app.security.asn1.Asn1Object;
import app.security.asn1.Asn1TypeMap;
import app.security.asn1.SequenceOf;
import kl.security.pkcs.attribute.Attribute;
import security.pki.x509.KeyUsage;
import security.pki.x509.ObjectIdentifiers;

public class PrivateKeyAttributes extends SequenceOf {

	private final static Asn1TypeMap classRegistry = new Asn1TypeMap();

	static {
		// The registry is static, so every instance and every attribute uses the same mapping.
		classRegistry.registerActualClass(ObjectIdentifiers.ceKeyUsage,
				KeyUsage.class);
	}

	public PrivateKeyAttributes () {
		setComponentClass(Attribute.class);
	}

	public PrivateKeyAttributes (String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * The super call runs first, so the component is already in the list when the registry is
	 * attached to it.
	 */
	@Override public void addComponent (Asn1Object component) {
		super.addComponent(component);
		Attribute attribute = (Attribute) component;
		attribute.setTypeMapper(classRegistry);
	}
}
