package kl.security.certext;

import app.security.asn1.ConstrainedSet;
import kl.security.pkcs9.Attribute;

/**
 * Set whose elements are all decoded as PKCS#9 Attribute.
 */
public class AttributeSet2 extends ConstrainedSet {

	public AttributeSet2 () {
		setComponentClass(Attribute.class);
	}

	public AttributeSet2 (String identifier) {
		this();
		setIdentifier(identifier);
	}
}
