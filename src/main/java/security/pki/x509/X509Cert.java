package security.pki.x509;

/**
 * An X.509 certificate as the certificate-device code handles it.
 */
public class X509Cert extends Certificate {

	public X509Cert() {
		super();
	}

	/**
	 * Holds no state of its own; both constructors only pass through to Certificate.
	 */
	public X509Cert(String identifier) {
		super(identifier);
	}
}
