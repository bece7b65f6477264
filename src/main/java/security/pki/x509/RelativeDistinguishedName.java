package security.pki.x509;

import app.security.asn1.ConstrainedSet;
import app.security.asn1.ObjectIdentifier;
import kl.security.standard.naming.AttributeNames;

/**
 * Set of type and value pairs; a multi-valued RDN holds more than one pair.
 */
public class RelativeDistinguishedName extends ConstrainedSet {

	/**
	 * Constructs an empty RelativeDistinguishedName
	 */
	public RelativeDistinguishedName() {
		super();
		setComponentClass(AttributeTypeAndValue.class);
	}

	/**
	 * Constructs an empty RelativeDistinguishedName with an identifier
	 * 
	 * @param identifier
	 *            String used to identify the RelativeDistinguishedName in dumps, etc.
	 */
	public RelativeDistinguishedName(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * Gets the AttributeTypeAndValue at <code>index</code> number.
	 * 
	 * @param index
	 *            int index is for a component of this RDN. There can be more than one pair per RDN.
	 * @return AttributeTypeAndValue when <code>index</code> is a valid index.
	 */
	public AttributeTypeAndValue getAttributeTypeAndValue(int index) {
		return (AttributeTypeAndValue) getComponent(index);
	}

	/**
	 * Gets the value of an Attribute Type and Value pair.
	 * 
	 * @param oid
	 *            ObjectIdentifier of the AttributeTypeAndValue.
	 * @return String value of the AttributeTypeAndValue oid, null if the oid is not found.
	 */
	public String getAttributeValue(ObjectIdentifier oid) {
		String value = null;
		for (int i = 0; i < getComponentCount(); i++) {
			AttributeTypeAndValue atv = getAttributeTypeAndValue(i);
			if (oid.equals(atv.getType())) {
				value = atv.getAttributeValue().getStringValue();
			}
		}
		return value;

	}

	/**
	 * Returns a human-readable representation of the RelativeDistinguishedName using the Java RDN ordering and
	 * abbreviations.
	 * 
	 * @return String representation of the RDN.
	 */
	public String toJavaRDNString() {

		// Pairs are separated by " , " in this form. The emailAddress OID prints as EMAIL, and
		// every other type uses its registered name.
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < getComponentCount(); i++) {
			if (i > 0) {
				buf.append(" , ");
			}
			AttributeTypeAndValue atv = getAttributeTypeAndValue(i);
			if (AttributeNames.emailAddress.equals(atv.getType()))
				buf.append("EMAIL");
			else
				buf.append(AttributeNames.getName(atv.getType()));
			buf.append("=");
			buf.append(atv.getAttributeValue().getValue());
		}
		return buf.toString();
	}

	/**
	 * Returns a human-readable representation of the RelativeDistinguishedName.
	 * 
	 * @return String representation of the RDN.
	 */
	@Override
	public String toString() {

		// Pairs are joined with '+', the usual notation for a multi-valued RDN.
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < getComponentCount(); i++) {
			if (i > 0) {
				buf.append("+");
			}
			AttributeTypeAndValue atv = getAttributeTypeAndValue(i);
			buf.append(AttributeNames.getName(atv.getType()));
			buf.append("=");
			buf.append(atv.getAttributeValue().getValue());
		}
		return buf.toString();
	}
}
