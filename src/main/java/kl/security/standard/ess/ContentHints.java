/*
 * ASN.1 model of the ESS ContentHints value: an optional UTF-8 description that comes before the
 * required content-type OID.
 */
package kl.security.standard.ess;

import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;
import app.security.asn1.Utf8String;

/**
 * ContentHints ::= SEQUENCE { contentDescription UTF8String OPTIONAL, contentType OBJECT IDENTIFIER }
 */
public class ContentHints extends Sequence {

	private final Utf8String contentDescription = new Utf8String("contentDescription");

	private final ObjectIdentifier contentType = new ObjectIdentifier("contentType");

	public ContentHints() {
		super();
		// Only the description is optional, so a hint that carries just the content type still
		// fits.
		contentDescription.setOptional(true);
		// Components are added in encoding order: description first, then content type.
		addComponent(contentDescription);
		addComponent(contentType);
	}

	public Utf8String getContentDescription() {
		return contentDescription;
	}

	public ObjectIdentifier getContentType() {
		return contentType;
	}
}
