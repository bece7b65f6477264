package security.pki.x509;

/**
 * An X.509 certificate, under the name the device loader and enrolment code use.
 */
public class X509Certificate extends X509Cert {

	public X509Certificate() {
		super();
	}

	/**
	 * Only gives X509Cert a second name; its behaviour lives in the superclasses.
	 */
	public X509Certificate(String identifier) {
		super(identifier);
	}
}
