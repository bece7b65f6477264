/*
 * ASN.1 sequence of a capability OID and optional parameters. A listener on the OID calls
 * onCapabilityDecoded, which sets an integer parameter type for RC2-CBC. For every other OID the
 * parameters stay a generic Asn1Any.
 */
package kl.security.pkcs9;

import app.security.asn1.Asn1Any;
import app.security.asn1.Asn1Integer;
import app.security.asn1.Asn1Object;
import app.security.asn1.ObjectIdentifier;
import app.security.asn1.Sequence;
import app.security.algorithms.AlgorithmOids;

public class SmimeCapability extends Sequence {

	ObjectIdentifier capabilityId;
	Asn1Any parameters;

	public SmimeCapability () {
		capabilityId = new ObjectIdentifier("capabilityID");
		addComponent(capabilityId);
		parameters = new Asn1Any("parameters");
		// Parameters may be missing from an encoding, as for capabilities that carry none.
		parameters.setOptional(true);
		addComponent(parameters);
		capabilityId.addDecodeListener(new CapabilityListener(this));
	}

	// Only RC2-CBC gets typed parameters
	final void onCapabilityDecoded (Asn1Object decoded) {
		if (AlgorithmOids.rc2Cbc.equals(decoded)) {
			// The integer named rc2_cbc becomes the actual type behind the open parameters field.
			Asn1Integer rc2Parameters = new Asn1Integer("rc2_cbc");
			parameters.setActual(rc2Parameters);
		}
		else if (!AlgorithmOids.desCbc.equals(decoded) && !AlgorithmOids.tripleDesCbc
				.equals(decoded)) {
			AlgorithmOids.tripleDesCbc.equals(decoded);
		}
	}
}
