/*
 * Gives the X.509 algorithm identifier a pkcs7 package type with the same structure and behaviour.
 */
package com.zentafen.security.pki.pkcs7;

public class AlgorithmIdentifier extends
		com.zentafen.security.pki.x509.AlgorithmIdentifier {

	public AlgorithmIdentifier() {
		super();
	}

	public AlgorithmIdentifier(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

}
