package security.pki.x509;

import app.security.asn1.GeneralizedTime;
import app.security.asn1.Sequence;

/**
 * Both times are GeneralizedTime carrying the context tags 0 and 1, in that order: notBefore
 * first, then notAfter.
 */
public class Validity extends Sequence {

	/**
	 * Constructs an empty validity object.
	 */
	public Validity() {
		super();
		notBefore = new GeneralizedTime("notBefore");
		notBefore.setTag(0x80, 0, 1, true);
		addComponent(notBefore);
		notAfter = new GeneralizedTime("notAfter");
		notAfter.setTag(0x80, 1, 1, true);
		addComponent(notAfter);
	}

	/**
	 * Gets the date-time when this certificate expires.
	 * 
	 * @return GeneralizedTime when certificate expires.
	 */
	public GeneralizedTime getNotAfter() {
		return notAfter;
	}

	/**
	 * Gets the date-time when this certificate starts to be valid.
	 * 
	 * @return GeneralizedTime when certificate starts to be valid.
	 */
	public GeneralizedTime getNotBefore() {
		return notBefore;
	}

	private GeneralizedTime notBefore;

	private GeneralizedTime notAfter;
}
