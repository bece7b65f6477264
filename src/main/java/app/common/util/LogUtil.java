/*
 * Logs to Logcat under one fixed tag only while the public DEBUG flag is true; the flag starts
 * false.
 */
package app.common.util;

import android.util.Log;

public class LogUtil {
    public static boolean DEBUG = false;
    private static final String TAG = "YFY";

    public static void logError(String msg) {
        if(DEBUG) {
            // This form prefixes the message with LogUtil's own class name.
            Log.e(TAG, LogUtil.class.getSimpleName() + " " + msg);
        }
    }

    public static void logError(String from, String msg) {
        if(DEBUG) {
            Log.e(TAG, from + " " + msg);
        }
    }

    public static void logInfo(String from, String msg) {
        if(DEBUG) {
            Log.i(TAG, from + " " + msg);
        }
    }
}
