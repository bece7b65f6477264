package security.pki.x509;

/**
 * The value of an extension request attribute: a SEQUENCE OF Extension.
 */
public class CertOrEncCert extends Extensions {

	public CertOrEncCert() {
		super();
	}

	/**
	 * Only names the component; the content is the same as Extensions.
	 */
	public CertOrEncCert(String identifier) {
		super(identifier);
	}
}
