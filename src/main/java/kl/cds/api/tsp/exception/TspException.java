/*
 * Unchecked exception with the three usual constructors: message only, message and cause, or cause
 * only.
 */
package kl.cds.api.tsp.exception;

public class TspException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TspException(String message) {
        super(message);
    }

    public TspException(String message, Throwable cause) {
        super(message, cause);
    }

    public TspException(Throwable cause) {
        super(cause);
    }
}
