package com.zentafen.security.asn1;

import app.security.util2.NestedException;

/**
 * Error raised while encoding; the cause-only constructor passes a null message along with the
 * cause.
 */
public class EncodeException extends NestedException {
	public EncodeException() {
	}

	public EncodeException(String pMsg) {
		super(pMsg);
	}

	public EncodeException(String pMsg, Throwable pCause) {
		super(pMsg, pCause);
	}

	public EncodeException(Throwable pCause) {
		this(null, pCause);
	}
}
