package security.pki.x509;

import app.security.asn1.Asn1Any;
import app.security.asn1.DecodeException;
import app.security.asn1.DecodeInputStream;
import app.security.asn1.Null;

/**
 * Open type that turns into a Null element when the next tag is the universal NULL tag.
 */
public class OptionalNullElement extends Asn1Any {

	public OptionalNullElement(String id) {
		super(id);
	}

	/**
	 * Decodes with the Asn1Any decode except that if NULL class and universal
	 * are used Null is created.
	 */
	@Override
	public void decode(DecodeInputStream in) throws DecodeException {
		// Peeks only when no actual type has been chosen yet and at least two bytes remain. The
		// stream is reset so the normal decode still reads the tag.
		if (getActual() == null && in.available() > 1) {
			in.mark(in.getPosition());
			int tag = in.read();
			// universal NULL tag
			if (tag == 5) {
				super.setActual(new Null("OptionalNull"));
			}
			in.reset();
		}

		super.decode(in);
	}
}
