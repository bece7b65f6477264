/*
 * A checked exception for SDK failures. Its four constructors pass the message and cause straight
 * to Exception and add no fields of their own.
 */
package com.kl.saic.Exception;

public class SmfSdkException extends Exception {


    private static final long serialVersionUID = 1L;

    public SmfSdkException() {
        super();
    }

    public SmfSdkException(String message) {
        super(message);
    }

    public SmfSdkException(String message, Throwable cause) {
        super(message, cause);
    }

    public SmfSdkException(Throwable cause) {
        super(cause);
    }

}
