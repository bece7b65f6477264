package security.pki.x509;

import app.security.asn1.Asn1ComponentListener;
import app.security.asn1.Asn1Object;
import kl.security.ec.curveparams.ECDomainParameters;
import kl.security.ec2.EcOids;
import kl.security.oid.GmBaseOids;
import kl.security.oid.GmOids;

/**
 * Algorithm identifier of a key (SubjectPublicKeyInfo, PrivateKeyInfo): EC and SM2 keys carry
 * ECDomainParameters, chosen when the OID is decoded; other keys keep the parameters as decoded.
 */
public class KeyAlgorithmIdentifier extends AlgorithmIdentifier {

	public KeyAlgorithmIdentifier() {
		super();
		// The algorithm decodes before the parameters, so this listener gives the parameters their
		// EC type in time.
		getAlgorithm().addDecodeListener(new Asn1ComponentListener() {
			@Override
			public void onDecoded(Asn1Object apAsn1Object) {
				applyKeyParameters();
			}
		});
	}

	public KeyAlgorithmIdentifier(String identifier) {
		this();
		setIdentifier(identifier);
	}

	/**
	 * Decoding calls this through the listener; when a key identifier is built by hand, call it
	 * after setting the algorithm. Any other OID leaves parameters untyped.
	 */
	public void applyKeyParameters() {
		if (getAlgorithm().equals(EcOids.ecPublicKey)
				|| getAlgorithm().equals(GmOids.GMJ_ALGO_SM2)
				|| getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2)
				|| getAlgorithm().equals(GmOids.GMJ_ALGO_SM2_SIGN)
				|| getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2_SIGN)
				|| getAlgorithm().equals(GmOids.GMJ_ALGO_SM2_ENC)
				|| getAlgorithm().equals(GmBaseOids.GMJ_ALGO_SM2_ENC)) {
			// Each call replaces any previous parameters with a new, empty ECDomainParameters.
			getParameters().setActual(new ECDomainParameters("parameters"));
		}
	}
}
