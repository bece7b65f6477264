/*
 * Masks pin= and password= values in each OkHttp log line before passing it to LiteSdkLog.debug;
 * lines with neither key pass through unchanged.
 */
package app.sso.api;

import app.log.LogMasker;
import app.logger.LiteSdkLog;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HTTP 日志输出器 — 在输出前对以下字段脱敏：
 * <ul>
 *   <li>pin=  ：正则 pin=[^&amp;\s]*</li>
 *   <li>password=  ：正则 password=[^&amp;\s]*</li>
 * </ul>
 */
final class PinRedactingLogger implements HttpLoggingInterceptor.Logger {
    @Override public void log(String message) {
        String out = message;
        if (message.contains("pin=") || message.contains("password=")) {
            // Each match stops at the next & or whitespace, so in a=1&pin=12&b=2 only pin=12 is
            // handed to mosaicLog.
            out = LogMasker.mosaicLog(message, "pin=[^&\\s]*");
            out = LogMasker.mosaicLog(out, "password=[^&\\s]*");
        }
        LiteSdkLog.debug(out);
    }
}
