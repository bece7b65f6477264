package security.pki.x509;

import app.security.asn1.Asn1Any;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;

/**
 * AlgorithmIdentifier ::= SEQUENCE { algorithm OBJECT IDENTIFIER, parameters ANY OPTIONAL }.
 * Subclasses pick the parameters type from the algorithm OID.
 */
public class BaseAlgorithmIdentifier extends Sequence {

	private final ObjectIdentifier algorithm = new ObjectIdentifier("algorithm");

	private final Asn1Any parameters = new Asn1Any("parameters");

	public BaseAlgorithmIdentifier() {
		super();
		addComponent(algorithm);
		// Optional, so an identifier with parameters absent decodes; subclasses give it a type
		// with setActual.
		parameters.setOptional(true);
		addComponent(parameters);
	}

	public BaseAlgorithmIdentifier(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public ObjectIdentifier getAlgorithm() {
		return algorithm;
	}

	public Asn1Any getParameters() {
		return parameters;
	}
}
