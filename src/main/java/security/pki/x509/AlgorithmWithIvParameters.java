/*
 * Algorithm identifier whose parameters take their type from the algorithm OID. The constructor
 * registers an AlgorithmDecodeListener on the OID, and that listener calls applyIvParameters each
 * time the OID is decoded. The listed CBC and SM4 ciphers then get an IV octet string as
 * parameters, and RC2-CBC gets RC2 parameters.
 */
package security.pki.x509;

import kl.security.oid.GmOids;
import app.security.algorithms.AlgorithmOids;
import app.security.algorithms.OctetStringValue;
import app.security.algorithms.Rc2Parameters;

public class AlgorithmWithIvParameters extends BaseAlgorithmIdentifier {

	public AlgorithmWithIvParameters() {
		super();
		super.getAlgorithm().addDecodeListener(new AlgorithmDecodeListener(this));
	}

	public AlgorithmWithIvParameters(String identifier) {
		this();
		setIdentifier(identifier);
	}

	public void applyIvParameters() {
		if (getAlgorithm().equals(AlgorithmOids.tripleDesCbc)
				|| getAlgorithm().equals(AlgorithmOids.desCbc)
				|| getAlgorithm().equals(AlgorithmOids.aes128Cbc)
				|| getAlgorithm().equals(GmOids.GMJ_ALGO_SM4_CBC)
				|| getAlgorithm().equals(GmOids.GMJ_ALGO_SM4)
				|| getAlgorithm().equals(AlgorithmOids.aes256Cbc)) {
			super.getParameters().setActual(new OctetStringValue("iv"));
		} else if (getAlgorithm().equals(AlgorithmOids.rc2Cbc)) {
			super.getParameters().setActual(new Rc2Parameters("rc2cbcParameter"));
		}
	}
}
