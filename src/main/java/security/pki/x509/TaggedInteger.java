/*
 * Asn1Integer subclass with no behaviour of its own, giving ImplicitlyTaggedPair a distinct
 * component type.
 */
package security.pki.x509;

import app.security.asn1.Asn1Integer;

public class TaggedInteger extends Asn1Integer {

	public TaggedInteger() {
	}
}
