/*
 * A checked exception that carries an integer error code and its own cause field. getCause and
 * initCause read and write only that field, not the cause built into Throwable. The int-only
 * constructor takes its message from ErrorMessages. getMessage appends the cause's text, and when
 * the cause is another KoalSecurityException it walks down to the deepest non-null message, so a
 * chain of wrapped exceptions reports the underlying failure.
 */
package kl.security;

public class KoalSecurityException extends Exception {

    static final int NORMAL = 0;
    static final int DETAIL = 1;


    /**
     * Stays -1 when a constructor takes no code.
     */
    protected int errorCode = -1;

    /**
     * The super constructors receive only the message, so Throwable's own cause is never set.
     */
    protected Throwable cause;

    public KoalSecurityException() {
        super("Error occurred in application.");

    }

    public KoalSecurityException(int errorCode) {
        this(ErrorMessages.getErrorMessage(errorCode), errorCode);
    }

    public KoalSecurityException(String msg) {
        super(msg);
    }

    public KoalSecurityException(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    public KoalSecurityException(String msg, Throwable t) {
        super(msg);
        this.cause = t;
    }

    public KoalSecurityException(String msg, Throwable t, int errorCode) {
        super(msg);
        this.cause = t;
        this.errorCode = errorCode;
    }

    /**
     * Recurses through nested KoalSecurityException causes and returns the message of the first
     * cause of another type. Returns null if the chain ends without one or that message is null.
     */
    private String getRootCauseMessage() {
        if (this.cause != null) {
            if (this.cause instanceof KoalSecurityException) {
                return ((KoalSecurityException) this.cause).getRootCauseMessage();
            } else {
                String msg = this.cause.getMessage();
                if (msg != null) {
                    return msg;
                }
            }
        }
        return null;
    }

    /**
     * Prints "jjqqxx:exceptionError Code is :-345". getMessage skips the "jqxuser" and "jqx"
     * layers and reaches "exception", and the code -345 is passed up through each wrap.
     */
    public static void main(String[] args) {
        try {
            throw new KoalSecurityException("jqx", new Exception("exception"), -345);
        } catch (KoalSecurityException je) {
            try {
                System.out.println("ok!");
                throw new KoalSecurityException("jqxuser", je, je.getErrorCode());
            } catch (KoalSecurityException je2) {
                try {
                    throw new KoalSecurityException("jjqqxx", je2, je2.getErrorCode());
                } catch (KoalSecurityException ke) {
                    System.out.println(ke.getMessage() + "Error Code is :" + ke.getErrorCode());
                }
            }
        }
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }

    /**
     * Appends only the immediate cause's getMessage. For a KoalSecurityException cause, that
     * message already contains its own chain.
     */
    public String getDetailMessage(int level) {
        String msg = super.getMessage();
        if (this.cause != null) {
            msg = msg + ":" + this.cause.getMessage();
        }
        return msg;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String getMessage() {
        String msg = super.getMessage();
        if (this.cause != null) {
            if (this.cause instanceof KoalSecurityException) {
                msg = msg + ":" + ((KoalSecurityException) this.cause).getRootCauseMessage();
            } else {
                msg = msg + ":" + this.cause.getMessage();
            }
        }
        return msg;

    }

    /**
     * Replaces any earlier cause and returns the given cause.
     */
    @Override
    public Throwable initCause(Throwable t1) {
        this.cause = t1;
        return t1;
    }
}
