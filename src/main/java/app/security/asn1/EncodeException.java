/*
 * Exception that SequenceOf throws when there are too few components; the cause-only constructor
 * forwards a null message with the cause.
 */
package app.security.asn1;

import app.security.util2.NestedException;

public class EncodeException extends NestedException
{
	public EncodeException() {

		super();
	}

	public EncodeException(String message) {

		super(message);
	}

	public EncodeException(String message, Throwable cause) {

		super(message, cause);
	}

	public EncodeException(Throwable cause) {

		this(null, cause);
	}
}
