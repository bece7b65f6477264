/*
 * Writes the SDK's info and error messages, with or without a throwable, to the Android log under
 * one tag.
 */
package com.selladex.sdk.util;

import android.util.Log;

/**
 * Log of the SSL proxy SDK.
 */
public class SslProxyLog {
    private static final String TAG = "SslProxy";

    public static void info(String msg) {
        // String.valueOf turns a null message into "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg, Throwable e) {
        Log.i(TAG, String.valueOf(msg), e);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
