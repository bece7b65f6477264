/*
 * Constrained ASN.1 set whose components are pkcs9 Attribute objects, optionally given an
 * identifier.
 */
package kl.security.certext;

import app.security.asn1.ConstrainedSet;
import kl.security.pkcs9.Attribute;

public class AttributeSet extends ConstrainedSet {

	public AttributeSet () {
		setComponentClass(Attribute.class);
	}

	public AttributeSet (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
