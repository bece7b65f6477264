/*
 * Forwards messages at debug, error, info, verbose and warn level to LoggerRegistry, always under
 * the one TAG_SAIC_SDK tag so SDK output can be filtered together.
 */
package com.kl.saic.util;

import app.logger.LoggerRegistry;

/**
 * <p>
 * 与SaicSdk一套，用指定的TAG来打印SDK的日志，便于整体的过滤开关LOG
 */

public class LogSaicSdk {
    /**
     * log tag for Log
     */
    public static final String TAG_SAIC_SDK = "【SAIC_SDK_TAG】";

    /**
     * d, e, i, v and w map to debug, error, info, verbose and warn. Each comes in a pair that
     * differs only in passing a Throwable through to LoggerRegistry.
     */
    public static void d(String message) {

        LoggerRegistry.debug(TAG_SAIC_SDK, message);
    }

    public static void d(String message, Throwable throwable) {

        LoggerRegistry.debug(TAG_SAIC_SDK, message, throwable);
    }

    public static void e(String message) {

        LoggerRegistry.error(TAG_SAIC_SDK, message);
    }

    public static void e(String message, Throwable throwable) {

        LoggerRegistry.error(TAG_SAIC_SDK, message, throwable);
    }

    public static void i(String message) {

        LoggerRegistry.info(TAG_SAIC_SDK, message);
    }

    public static void i(String message, Throwable throwable) {

        LoggerRegistry.info(TAG_SAIC_SDK, message, throwable);
    }

    public static void v(String message) {

        LoggerRegistry.verbose(TAG_SAIC_SDK, message);
    }

    public static void v(String message, Throwable throwable) {

        LoggerRegistry.verbose(TAG_SAIC_SDK, message, throwable);
    }

    public static void w(String message) {

        LoggerRegistry.warn(TAG_SAIC_SDK, message);
    }

    public static void w(String message, Throwable throwable) {

        LoggerRegistry.warn(TAG_SAIC_SDK, message, throwable);
    }
}
