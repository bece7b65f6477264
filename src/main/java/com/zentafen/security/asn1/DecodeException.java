/*
 * Error raised by the decode paths; runtime failures during decoding are wrapped in it as the
 * cause.
 */
package com.zentafen.security.asn1;

import app.security.util2.NestedException;

public class DecodeException extends NestedException {
	public DecodeException() {
	}

	public DecodeException(String pMsg) {
		super(pMsg);
	}

	public DecodeException(String pMsg, Throwable pCause) {
		super(pMsg, pCause);
	}

	public DecodeException(Throwable pCause) {
		super(pCause);
	}
}
