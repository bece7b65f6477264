/*
 * Models one relative distinguished name as a set of AttributeTypeAndValue entries. It looks up a
 * value by attribute type and formats the entries as text in two styles.
 */
package com.zentafen.security.pki.x509;

import com.zentafen.security.asn1.AsnTypedSet;
import com.zentafen.security.asn1.ObjectIdentifier;
import com.zentafen.security.x500.X500AttributeTypes;

public class RelativeDistinguishedName extends AsnTypedSet {
    public RelativeDistinguishedName() {
        // Sets the component class that getAttributeTypeAndValue casts each component back to.
        setComponentClass(AttributeTypeAndValue.class);
    }

    public RelativeDistinguishedName(String identifier) {
        this();
        setIdentifier(identifier);
    }

    public AttributeTypeAndValue getAttributeTypeAndValue(int pos) {
        return (AttributeTypeAndValue) getComponent(pos);
    }


    /**
     * Scans every entry without stopping, so when a type occurs twice the last match wins; returns
     * null when nothing matches. type must not be null, since equals is called on it.
     */
    public String getAttributeValue(ObjectIdentifier type) {
        AttributeTypeAndValue attValue;

        String content = null;
        for (int i = 0; i < getComponentCount(); i++) {
            attValue = getAttributeTypeAndValue(i);
            if (type.equals(attValue.getType())) {
                content = attValue.getValue2().getString();
            }
        }
        return content;
    }


    public String toJavaRDNString() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < getComponentCount(); i++) {
            if (i > 0) {
                sb.append(" , ");
            }
            AttributeTypeAndValue attValue = getAttributeTypeAndValue(i);

            // Email entries print as EMAIL and other types use their LDAP name, with entries
            // joined by " , " rather than the "+" that toString uses.
            sb.append((X500AttributeTypes.RSA_EMAIL_ADDR.equals(attValue
                    .getType())) ? "EMAIL" : X500AttributeTypes
                    .getLdapName(attValue.getType()));
            sb.append("=");
            sb.append(attValue.getValue2().getValue());
        }
        return sb.toString();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < getComponentCount(); i++) {
            if (i > 0) {
                sb.append("+");
            }

            AttributeTypeAndValue attValue = getAttributeTypeAndValue(i);
            sb.append(X500AttributeTypes.getLdapName(attValue.getType()));
            sb.append("=");
            sb.append(attValue.getValue2().getValue());
        }

        return sb.toString();
    }
}
