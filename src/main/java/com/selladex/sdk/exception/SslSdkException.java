package com.selladex.sdk.exception;

/**
 * Failure of the SSL proxy SDK (engine, policy, proxy state).
 */
public class SslSdkException extends Exception {
    public SslSdkException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure available through getCause().
     */
    public SslSdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
