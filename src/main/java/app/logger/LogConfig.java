/*
 * Per-tag logging settings built through LogConfigBuilder. Its setters record values, and build()
 * fills defaults for anything still empty or zero before copying everything into a LogConfig.
 * LoggerRegistry compares Android log priorities with logLevel for logcat and with maxDays for
 * file writing, and LogWriter uses filePath, tag and maxFileSize.
 */
package app.logger;

import android.content.Context;
import android.text.TextUtils;

public class LogConfig {

    public Context context;
    // 文件路径
    public String filePath;
    //写入文件的日志级别
    public int maxDays;
    //标签
    public String tag;
    //日志文件单个日志内容大小,默认1M
    public int maxFileSize;
    //日志级别
    public int logLevel;

    /**
     * Only the builder can construct a LogConfig, but the copied fields are public and non-final,
     * so they can still change afterwards.
     */
    private LogConfig(LogConfigBuilder builder) {
        this.context = builder.context;
        this.tag = builder.tag;
        this.logLevel = builder.logLevel;
        this.maxDays = builder.maxDays;
        this.filePath = builder.filePath;
        this.maxFileSize = builder.maxFileSize;
    }

    public static class LogConfigBuilder {
        private Context context;
        //文件路径
        private String filePath;
        //写入文件的日志级别
        private int maxDays;
        //标签
        private String tag;
        // 日志文件单个日志内容大小，默认1M
        private int maxFileSize;
        //日志级别
        private int logLevel;

        public LogConfigBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置标签
         */
        public LogConfigBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 设置日志级别，只有设置的日志级别等以上才会记录
         */
        public LogConfigBuilder setLogLevel(int level) {
            this.logLevel = level;
            return this;
        }

        /**
         * 设置写入文件的日志级别
         */
        public LogConfigBuilder setMaxDays(int days) {
            this.maxDays = days;
            return this;
        }

        /**
         * 设置文件地址
         */
        public LogConfigBuilder setFilePath(String path) {
            this.filePath = path;
            return this;
        }

        /**
         * 设置日志文件单个日志内容大小，默认1M
         */
        public LogConfigBuilder setMaxFileSize(int sizeInMb) {
            // The argument is in megabytes and the field in bytes. 4 gives 4194304, 11 or more
            // falls back to 1048576, and 0 stays 0 so that build() applies the 1M default.
            if (sizeInMb > 10) {
                //超过10M时使用1M
                sizeInMb = 1024 * 1024;
            } else {
                sizeInMb = sizeInMb * 1024 * 1024;
            }
            this.maxFileSize = sizeInMb;
            return this;
        }

        /**
         * 设置默认值
         */
        private void applyDefaults() {
            if (TextUtils.isEmpty(tag)) {
                tag = "defaultTag";
            }
            // Zero counts as unset, so logLevel becomes VERBOSE (2), the lowest priority, and
            // every level reaches logcat.
            if (logLevel == 0) {
                //默认verbose
                logLevel = android.util.Log.VERBOSE;
            }
            // The default of 7 is above ERROR (6), so LoggerRegistry writes nothing to the file
            // unless maxDays is set lower.
            if (maxDays == 0) {
                maxDays = 7;
            }
            if (maxFileSize == 0) {
                //默认1M
                maxFileSize = 1024 * 1024;
            }
            if (TextUtils.isEmpty(filePath)) {
                // The context is used only here: with no path set, a null context throws, and
                // otherwise the file is default.log in the app's internal files directory.
                filePath = context.getFilesDir().getAbsolutePath() + "/default.log";
            }
        }

        public LogConfig build() {
            applyDefaults();
            return new LogConfig(this);
        }
    }
}
