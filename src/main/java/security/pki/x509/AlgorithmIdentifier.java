/*
 * Concrete BaseAlgorithmIdentifier with no behaviour of its own beyond an identifier-setting
 * constructor.
 */
package security.pki.x509;

public class AlgorithmIdentifier extends BaseAlgorithmIdentifier {

	public AlgorithmIdentifier() {
		super();
	}

	public AlgorithmIdentifier(String identifier) {
		this();
		setIdentifier(identifier);
	}
}
