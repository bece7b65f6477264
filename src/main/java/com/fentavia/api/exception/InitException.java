/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.fentavia.api.exception;

public class InitException extends RuntimeException {

	public InitException(String message) {
		super(message);
	}
}
