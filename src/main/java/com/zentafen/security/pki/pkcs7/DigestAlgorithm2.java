package com.zentafen.security.pki.pkcs7;

/**
 * 摘要消息认证算法
 */
public class DigestAlgorithm2 extends
		com.zentafen.security.pki.x509.AlgorithmIdentifier {

	public DigestAlgorithm2() {
		super();
	}

	public DigestAlgorithm2(String identifier) {
		this();
		this.setIdentifier(identifier);
	}

}
