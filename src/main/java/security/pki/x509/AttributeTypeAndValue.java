/*
 * ASN.1 model of one distinguished-name component: an OID type paired with a DirectoryString
 * value, encoded in that order.
 */
package security.pki.x509;

import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;

/**
 * AttributeTypeAndValue ::= SEQUENCE { type OBJECT IDENTIFIER, value DirectoryString }
 */
public class AttributeTypeAndValue extends Sequence {

	private final ObjectIdentifier type = new ObjectIdentifier("type");

	private final DirectoryString value = new DirectoryString("value");

	public AttributeTypeAndValue() {
		super();
		addComponent(type);
		addComponent(value);
	}

	public AttributeTypeAndValue(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public ObjectIdentifier getType() {
		return type;
	}

	public DirectoryString getAttributeValue() {
		return value;
	}

	@Override
	public String toString() {
		// The type is printed with ObjectIdentifier's own toString and is not mapped through
		// AttributeNames, so it may not show as a short label such as CN.
		return type.toString() + "=" + value.toString();
	}
}
