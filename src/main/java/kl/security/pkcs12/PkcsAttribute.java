/*
 * Decodes one PKCS #12 bag attribute: an attribute OID followed by a set of values. The element
 * type of that set starts as Asn1Any and is narrowed by onAttrIdDecoded, which AttributeListener
 * calls when attrId decodes.
 */
package kl.security.pkcs12;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1BmpString;
import app.security.asn1.Asn1Object;
import app.security.asn1.ConstrainedSet;
import app.security.asn1.DecodeException;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;
import kl.security.pkcs9.AttributeList;
import kl.security.pkcs9.Pkcs9Oids;
import kl.security.pkcs9.SmimeOctets;

public class PkcsAttribute extends Sequence {
	private ObjectIdentifier attrId = new ObjectIdentifier("attrId");
	private ConstrainedSet attrValues;

	public PkcsAttribute() {
		this.addComponent(attrId);
		attrId.addDecodeListener(new AttributeListener(this));
		attrValues = new ConstrainedSet("attrValues");
		attrValues.setComponentClass(Asn1Any.class);
		this.addComponent(attrValues);
	}

	// Picks the element type of attrValues once attrId has been decoded.
	final void onAttrIdDecoded(Asn1Object attributeId) throws DecodeException {
		// friendlyName values decode as AttributeList entries, and localKeyId values decode as
		// SmimeOctets.
		if (attributeId.equals(Pkcs9Oids.friendlyName)) {
			attrValues.setComponentClass(AttributeList.class);
		} else if (attributeId.equals(Pkcs9Oids.localKeyId)) {
			attrValues.setComponentClass(SmimeOctets.class);
		} else {
			// The fallback OID is built anew on each call and compared by equals. A match decodes
			// the values as BMP strings.
			ObjectIdentifier microsoftUselessAttribute = new ObjectIdentifier("microsoftUselessAttribute");
			microsoftUselessAttribute.setArcsFromString("1.3.6.1.4.1.311.17.1");
			if (attributeId.equals(microsoftUselessAttribute)) {
				attrValues.setComponentClass(Asn1BmpString.class);
			} else {
				// Any other attribute OID raises DecodeException instead of keeping the generic
				// Asn1Any elements.
				throw new DecodeException("unimplemented PKCS12Attribute.BagId " + attributeId.toString());
			}
		}
	}
}
