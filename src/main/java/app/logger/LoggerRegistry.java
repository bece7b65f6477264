/*
 * Routes each log call by tag. With no map registered, or a tag missing from it, the message goes
 * straight to android.util.Log at the method's level. For a registered tag, its LogConfig decides
 * two things independently: logcat output when the level constant is at least logLevel, and a file
 * append through LogWriter when it is at least maxDays. All five level families share this shape,
 * and their two-argument forms pass a null Throwable.
 */
package app.logger;

import java.util.Map;

public class LoggerRegistry {
    /**
     * Shared by all callers and replaced as a whole by setLoggers. It stays null until then, which
     * every method treats as no registered tags.
     */
    private static Map<String, LogConfig> loggers;

    public static void debug(String tag, String content) {
        debug(tag, content, null);
    }

    public static void debug(String tag, String content, Throwable t) {
        if (null == loggers || !loggers.containsKey(tag)) {
            android.util.Log.d(tag, content, t);
        } else if (loggers.containsKey(tag)) {
            LogConfig config = loggers.get(tag);
            // DEBUG is 3, so a logLevel of 2 (VERBOSE) or 3 prints here, while 4 or higher drops
            // the message from logcat.
            if (android.util.Log.DEBUG >= config.logLevel) {
                android.util.Log.d(tag, content, t);
            }
            // maxDays 3 writes debug lines to the file, but the builder default of 7 is above
            // every level used here, so none reach the file.
            if (android.util.Log.DEBUG >= config.maxDays) {
                LogWriter.getInstance().write(config, content);
                // Two separate writes each reopen the file. With a null Throwable,
                // getStackTraceString gives an empty string, and LogWriter.write returns without
                // writing.
                LogWriter.getInstance().write(config, android.util.Log.getStackTraceString(t));
            }
        }
    }

    /**
     * Keeps the caller's map object itself, so later changes to that map change routing.
     */
    public static void setLoggers(Map<String, LogConfig> loggers) {
        LoggerRegistry.loggers = loggers;
    }

    public static void error(String tag, String content) {
        error(tag, content, null);
    }

    public static void error(String tag, String content, Throwable e) {
        if (null == loggers || !loggers.containsKey(tag)) {
            android.util.Log.e(tag, content, e);
        } else if (loggers.containsKey(tag)) {
            LogConfig configuration = loggers.get(tag);
            if (android.util.Log.ERROR >= configuration.logLevel) {
                android.util.Log.e(tag, content, e);
            }
            if (android.util.Log.ERROR >= configuration.maxDays) {
                LogWriter.getInstance().write(configuration, content);
                LogWriter.getInstance().write(configuration, android.util.Log.getStackTraceString(e));
            }
        }
    }

    public static void info(String tag, String content) {
        info(tag, content, null);
    }

    public static void info(String tag, String content, Throwable t) {
        if (null == loggers || !loggers.containsKey(tag)) {
            android.util.Log.i(tag, content, t);
        } else if (loggers.containsKey(tag)) {
            LogConfig configuration = loggers.get(tag);
            if (android.util.Log.INFO >= configuration.logLevel) {
                android.util.Log.i(tag, content, t);
            }
            if (android.util.Log.INFO >= configuration.maxDays) {
                LogWriter.getInstance().write(configuration, content);
                LogWriter.getInstance().write(configuration, android.util.Log.getStackTraceString(t));
            }
        }

    }

    public static void verbose(String tag, String content) {
        verbose(tag, content, null);
    }

    public static void verbose(String tag, String content, Throwable t) {
        if (null == loggers || !loggers.containsKey(tag)) {
            android.util.Log.v(tag, content, t);
        } else if (loggers.containsKey(tag)) {
            LogConfig configuration = loggers.get(tag);
            if (android.util.Log.VERBOSE >= configuration.logLevel) {
                android.util.Log.v(tag, content, t);
            }
            if (android.util.Log.VERBOSE >= configuration.maxDays) {
                LogWriter.getInstance().write(configuration, content);
                LogWriter.getInstance().write(configuration, android.util.Log.getStackTraceString(t));
            }
        }

    }

    public static void warn(String tag, String content) {
        warn(tag, content, null);
    }

    public static void warn(String tag, String content, Throwable t) {
        if (null == loggers || !loggers.containsKey(tag)) {
            android.util.Log.w(tag, content, t);
        } else if (loggers.containsKey(tag)) {
            LogConfig configuration = loggers.get(tag);
            if (android.util.Log.WARN >= configuration.logLevel) {
                android.util.Log.w(tag, content, t);
            }
            if (android.util.Log.WARN >= configuration.maxDays) {
                LogWriter.getInstance().write(configuration, content);
                LogWriter.getInstance().write(configuration, android.util.Log.getStackTraceString(t));
            }
        }
    }

}
