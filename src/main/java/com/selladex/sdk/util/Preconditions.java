/*
 * Turns a null argument, an empty string or a non-zero proxy result into an exception.
 */
package com.selladex.sdk.util;

import com.selladex.sdk.exception.SslSdkException;

/**
 * Argument and result checks of the SSL proxy SDK.
 */
public class Preconditions {
    /**
     * A null here throws the unchecked IllegalArgumentException, unlike the two checks below,
     * which throw the checked SslSdkException.
     */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, String name) throws SslSdkException {
        if (value == null || value.isEmpty()) {
            throw new SslSdkException(name + " is empty");
        }
        return value;
    }

    /** The proxy library answers 0 for success. */
    public static void checkResult(int ret) throws SslSdkException {
        // For example, ret -1 throws "SSL proxy call failed: -1".
        if (ret != 0) {
            throw new SslSdkException("SSL proxy call failed: " + ret);
        }
    }
}
