/*
 * OCTET STRING type with no fields of its own, built either unnamed or with a component
 * identifier.
 */
package kl.security.standard.ess;

import app.security.asn1.OctetString;

/**
 * ContentIdentifier ::= OCTET STRING
 */
public class ContentIdentifier extends OctetString {

	public ContentIdentifier() {
		super();
	}

	public ContentIdentifier(String identifier) {
		super(identifier);
	}
}
