/*
 * Static helpers that pass a message, plus a Throwable for errors, to LoggerRegistry, always under
 * the same fixed client tag.
 */
package app.security.util;

import app.logger.LoggerRegistry;

public class CdsLog {
    public static void info(String msg) {
        LoggerRegistry.debug("【CDS_API_CLIENT】", msg);
    }

    public static void error(String msg, Throwable e) {
        LoggerRegistry.error("【CDS_API_CLIENT】", msg, e);
    }

    public static void debug(String msg) {
        LoggerRegistry.error("【CDS_API_CLIENT】", msg);
    }
}
