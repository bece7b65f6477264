package security.pki.x509;

import app.security.asn1.Asn1BitString;
import app.security.asn1.Asn1Object;
import app.security.asn1.Sequence;

/**
 * Component 0 is the parameters slot, then the algorithm identifier, then the signature bits.
 */
public class SignatureInfo extends Sequence {

	/**
	 * Constructs an empty SignatureInfo.
	 */
	public SignatureInfo() {
		// A null placeholder keeps index 0 reserved so setParameters can replace it in place.
		parameters = null;
		addComponent(parameters);
		algorithmIdentifier = new AlgorithmIdentifier("algorithmIdentifier");
		addComponent(algorithmIdentifier);
		signature = new Asn1BitString("signature");
		addComponent(signature);
	}

	/**
	 * Gets the AlgorithmIdentifier used to create this signature.
	 * 
	 * @return AlgorithmIdentifier.
	 */
	public BaseAlgorithmIdentifier getAlgorithmIdentifier() {
		return algorithmIdentifier;
	}

	/**
	 * Gets the parameters for the set algorithm in this object.
	 * 
	 * @return Asn1Object containing the parameters for the set algorithm in this object.
	 */
	public Asn1Object getParameters() {
		return parameters;
	}

	/**
	 * Gets the signature as a ASN.1-encoded Signature.
	 * 
	 * @return Asn1BitString containing the ASN.1-encoding of the signature.
	 */
	public Asn1BitString getSignature() {
		return signature;
	}

	/**
	 * Sets the parameters and stores them as the first component of this sequence.
	 * 
	 * @param params
	 *            Asn1Object holding the parameters.
	 */
	protected void setParameters(Asn1Object params) {
		parameters = params;

		setComponent(parameters, 0);
	}

	private Asn1Object parameters;

	private Asn1BitString signature;

	private AlgorithmIdentifier algorithmIdentifier;
}
