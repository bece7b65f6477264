/*
 * Static logging shortcuts that send every message to LoggerRegistry under the one tag
 * Setting.SKF_JNI_TAG, so callers pass only text and, optionally, a throwable. The method letter
 * picks the level: d is debug, e is error, i is info, v is verbose and w is warn.
 */
package kl.certdevice.util.log;

import app.logger.LoggerRegistry;

public class LogSKFJNI {

    public static void d(String msg) {
        LoggerRegistry.debug(Setting.SKF_JNI_TAG, msg);
    }

    /**
     * The two-argument forms pass the throwable on unchanged, so the registry can log it along
     * with the message.
     */
    public static void d(String msg, Throwable t) {
        LoggerRegistry.debug(Setting.SKF_JNI_TAG, msg, t);
    }

    public static void e(String msg) {
        LoggerRegistry.error(Setting.SKF_JNI_TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        LoggerRegistry.error(Setting.SKF_JNI_TAG, msg, t);
    }

    public static void i(String msg) {
        LoggerRegistry.info(Setting.SKF_JNI_TAG, msg);
    }

    public static void i(String msg, Throwable t) {
        LoggerRegistry.info(Setting.SKF_JNI_TAG, msg, t);
    }

    public static void v(String msg) {
        LoggerRegistry.verbose(Setting.SKF_JNI_TAG, msg);
    }

    public static void v(String msg, Throwable t) {
        LoggerRegistry.verbose(Setting.SKF_JNI_TAG, msg, t);
    }

    public static void w(String msg) {
        LoggerRegistry.warn(Setting.SKF_JNI_TAG, msg);
    }

    public static void w(String msg, Throwable t) {
        LoggerRegistry.warn(Setting.SKF_JNI_TAG, msg, t);
    }

}
