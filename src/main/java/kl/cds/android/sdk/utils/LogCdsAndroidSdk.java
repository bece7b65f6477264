/*
 * Forwards SDK log messages to LoggerRegistry at debug, error, info, verbose and warning level,
 * each under one fixed tag so this SDK's output can be filtered together; each level has a plain
 * overload and a Throwable overload.
 */
package kl.cds.android.sdk.utils;

import app.logger.LoggerRegistry;

public class LogCdsAndroidSdk {

    /**
     * The single tag used by all ten forwarding methods.
     */
    public final static String TAG_CDS_ANDROID_SDK = "【CDS_ANDROID_SDK】";

    public static void d(String msg) {
        LoggerRegistry.debug(TAG_CDS_ANDROID_SDK, msg);
    }

    public static void d(String message, Throwable throwable) {
        LoggerRegistry.debug(TAG_CDS_ANDROID_SDK, message, throwable);
    }

    public static void e(String msg) {
        LoggerRegistry.error(TAG_CDS_ANDROID_SDK, msg);
    }

    public static void e(String message, Throwable throwable) {
        LoggerRegistry.error(TAG_CDS_ANDROID_SDK, message, throwable);
    }

    public static void i(String msg) {
        LoggerRegistry.info(TAG_CDS_ANDROID_SDK, msg);
    }

    public static void i(String message, Throwable throwable) {
        LoggerRegistry.info(TAG_CDS_ANDROID_SDK, message, throwable);
    }

    public static void v(String msg) {
        LoggerRegistry.verbose(TAG_CDS_ANDROID_SDK, msg);
    }

    public static void v(String message, Throwable throwable) {
        LoggerRegistry.verbose(TAG_CDS_ANDROID_SDK, message, throwable);
    }

    public static void w(String msg) {
        LoggerRegistry.warn(TAG_CDS_ANDROID_SDK, msg);
    }

    public static void w(String message, Throwable throwable) {
        LoggerRegistry.warn(TAG_CDS_ANDROID_SDK, message, throwable);
    }

}
