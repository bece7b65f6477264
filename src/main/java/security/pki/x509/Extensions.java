package security.pki.x509;

import app.security.asn1.ObjectIdentifier;
import app.security.asn1.SequenceOf;

/**
 * Extensions ::= SEQUENCE SIZE (1..MAX) OF Extension
 */
public class Extensions extends SequenceOf {

	public Extensions() {
		super();
		setComponentClass(Extension.class);
	}

	public Extensions(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * The extension with this OID, or null.
	 */
	public Extension getExtension(ObjectIdentifier oid) {
		// A linear scan that returns the first match, so a second extension with the same OID is
		// never found.
		for (int i = 0; i < getComponentCount(); i++) {
			// The cast relies on setComponentClass(Extension.class) in the constructor.
			Extension extension = (Extension) getComponent(i);
			if (extension.getExtensionId().equals(oid)) {
				return extension;
			}
		}
		return null;
	}
}
