/*
 * Exception type declared by decodeContentsConstructed; its four constructors hand message and
 * cause straight to NestedException.
 */
package app.security.asn1;

import app.security.util2.NestedException;

public class DecodeException extends NestedException
{
	public DecodeException() {

		super();
	}

	public DecodeException(String message) {

		super(message);
	}

	public DecodeException(String message, Throwable cause) {

		super(message, cause);
	}

	public DecodeException(Throwable cause) {

		super(cause);
	}
}
