/*
 * Sequence of SmimeCapability entries with a minimum size of one element.
 */
package kl.security.pkcs9;

import app.security.asn1.SequenceOf;

public class CapabilitySet extends SequenceOf {

	public CapabilitySet () {
		setComponentClass(SmimeCapability.class);
		setMinimumSize(1);
	}
}
