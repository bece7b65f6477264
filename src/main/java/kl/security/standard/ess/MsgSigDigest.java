/*
 * Plain OCTET STRING type; it only adds the two usual constructors.
 */
package kl.security.standard.ess;

import app.security.asn1.OctetString;

/**
 * MsgSigDigest ::= OCTET STRING
 */
public class MsgSigDigest extends OctetString {

	public MsgSigDigest() {
		super();
	}

	public MsgSigDigest(String identifier) {
		super(identifier);
	}
}
