package app.logger;

/**
 * Static logging through LoggerRegistry under one fixed tag.
 */
public class LiteSdkLog {
    /**
     * Every LiteSdkLog call goes through LoggerRegistry under this tag, so a config registered for it
     * controls output.
     */
    private  static String logTag = "【LITE_SDK】";
    public static void debug(String content) {
        LoggerRegistry.debug(logTag, content);
    }

    /**
     * Logs at error level, with the throwable attached.
     */
    public static void debugWithException(String content,Throwable e) {
        LoggerRegistry.error(logTag, content,e);
    }

    public static void error(String content) {
        LoggerRegistry.error(logTag, content);
    }

    public static void verbose(String content) {
        LoggerRegistry.verbose(logTag, content);
    }

    public static void warn(String content) {
        LoggerRegistry.warn(logTag, content);
    }

}
