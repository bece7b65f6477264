/*
 * Holds a client key and secret as plain mutable fields; the setters accept any value, null
 * included, without checks.
 */
package com.obdenor.gzcamssdk.face.bean;

/**
 * Client credentials sent with every face authentication request.
 */
public class AuthBaseModel {
	private String clientKey;
	private String clientSecret;

	public String getClientKey() {
		return clientKey;
	}

	public void setClientKey(String clientKey) {
		this.clientKey = clientKey;
	}

	public String getClientSecret() {
		return clientSecret;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}
}
