package kl.security.pkcs.attribute;

import app.security.asn1.Asn1Any;

/**
 * One value of an Attribute: any ASN.1 object, set with setActual.
 */
public class AttributeValue extends Asn1Any {

	public AttributeValue() {
		super();
	}

	/**
	 * The identifier is this value's component name in an enclosing structure.
	 */
	public AttributeValue(String identifier) {
		super(identifier);
	}
}
