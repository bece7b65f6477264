/*
 * An X.509 algorithm identifier used for the algorithm applied to the message digest.
 */
package com.zentafen.security.pki.pkcs7;

/**
 * 摘要消息认证算法
 */
public class DigestEncryptionAlgorithm extends
		com.zentafen.security.pki.x509.AlgorithmIdentifier {

	public DigestEncryptionAlgorithm() {
		super();
	}

	public DigestEncryptionAlgorithm(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

}
