/*
 * Writes info and error lines to logcat under one fixed tag; String.valueOf logs a null message as
 * "null".
 */
package app.kit.core.common.log;

import android.util.Log;

/**
 * Log of the SSO SDK's start.
 */
public class LogKit {
    private static final String TAG = "LiteCertSSO";

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
