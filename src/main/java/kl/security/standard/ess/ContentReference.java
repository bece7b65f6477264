package kl.security.standard.ess;

import app.security.asn1.ObjectIdentifier;
import app.security.asn1.OctetString;
import app.security.asn1.Sequence;

/**
 * ContentReference ::= SEQUENCE { contentType OBJECT IDENTIFIER, signedContentIdentifier
 * OCTET STRING, originatorSignatureValue OCTET STRING }
 */
public class ContentReference extends Sequence {

	public ContentReference() {
		super();
		// All three are mandatory and added in definition order; no fields keep them, so they are
		// reached only through the components.
		addComponent(new ObjectIdentifier("contentType"));
		addComponent(new OctetString("signedContentIdentifier"));
		addComponent(new OctetString("originatorSignatureValue"));
	}
}
