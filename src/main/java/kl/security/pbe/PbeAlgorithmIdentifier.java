/*
 * Algorithm identifier that installs a parameter structure matching its algorithm OID once that
 * OID is decoded. The constructor registers a PbeParamsListener on the algorithm field, and the
 * listener calls updateParameters.
 */
package kl.security.pbe;

import app.security.asn1.Asn1Any;
import app.security.asn1.Sequence;
import kl.security.pkcs12.PbeParams;
import security.pki.x509.AlgorithmIdentifier;

public class PbeAlgorithmIdentifier extends AlgorithmIdentifier {

	public PbeAlgorithmIdentifier () {
		super();
		// The listener is registered here so every instance, including those nested in
		// Pbes2Params, reacts to its own decoded OID.
		super.getAlgorithm().addDecodeListener(new PbeParamsListener(this));
	}

	public PbeAlgorithmIdentifier (String identifier) {
		this();
		setIdentifier(identifier);
	}

	// Chooses the parameter structure that matches the decoded algorithm
	public void updateParameters () {
		Asn1Any any;
		Sequence params;
		if (getAlgorithm().equals(PbeOids.pbes2)) {
			any = super.getParameters();
			params = new Pbes2Params("PBES2Params");
		}
		else if (getAlgorithm().equals(PbeOids.pbkdf2)) {
			any = super.getParameters();
			params = new Pbkdf2Params("PBKDF2Params");
		}
		else {
			any = super.getParameters();
			params = new PbeParams("pbeparam");
		}
		any.setActual(params);
	}
}
