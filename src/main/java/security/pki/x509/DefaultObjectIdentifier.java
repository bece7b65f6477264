/*
 * Empty subclass of the library ObjectIdentifier, built only through its no-argument constructor.
 */
package security.pki.x509;

import app.security.asn1.ObjectIdentifier;

public class DefaultObjectIdentifier extends ObjectIdentifier {
	public DefaultObjectIdentifier() {
	}
}
