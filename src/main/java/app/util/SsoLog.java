/*
 * Logs each message at debug level through LoggerRegistry under one fixed tag, whose registered
 * config, if any, decides the output.
 */
package app.util;

import app.logger.LoggerRegistry;

public class SsoLog {
    public static void log(String msg) {
        LoggerRegistry.debug("【KIAMSSO_SDK_TAG】", msg);
    }
}
