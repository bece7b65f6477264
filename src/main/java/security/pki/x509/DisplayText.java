/*
 * Models display text as a choice among four string encodings, added in the order IA5, Visible,
 * BMP, UTF-8. The alternatives are not kept in fields, so they are reached only through the
 * choice.
 */
package security.pki.x509;

import app.security.asn1.Asn1BmpString;
import app.security.asn1.Asn1Choice;
import app.security.asn1.Utf8String;
import app.security.asn1.Ia5String;
import app.security.asn1.VisibleString;

/**
 * DisplayText ::= CHOICE { ia5String, visibleString, bmpString, utf8String }
 */
public class DisplayText extends Asn1Choice {

	public DisplayText() {
		super();
		addComponent(new Ia5String("ia5String"));
		addComponent(new VisibleString("visibleString"));
		addComponent(new Asn1BmpString("bmpString"));
		addComponent(new Utf8String("utf8String"));
	}

	public DisplayText(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
