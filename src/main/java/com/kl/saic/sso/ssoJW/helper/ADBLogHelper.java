/*
 * Sets up on-device logging for the SDK modules under a fixed external-storage root. init creates
 * the log directories. It then registers one LogConfig per module tag with LoggerRegistry, all
 * writing to the same sdk.log file. StartADBLogcat separately starts FileLogger output in the same
 * directory, but only if a marker file existed when the class loaded. The static fields isLogStart
 * and startTime keep StartADBLogcat from restarting FileLogger within 72 hours of its last start.
 */
package com.kl.saic.sso.ssoJW.helper;

import android.content.Context;

import app.logger.LiteSdkLog;
import app.logger.LogConfig;
import app.logger.LoggerRegistry;
import app.monitor.FileLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * DESC: 调试日志设置工具项.
 *
 */
public class ADBLogHelper {
    public static boolean useAdbLog;
    private static String root_dir = "/sdcard/ZHJW";
    private static final String releaseData = "";
    private static String log_dir_path = "/sdcard/ZHJW/sdklog";
    private static final String commitID = "";
    /**
     * Built once during class initialization from log_dir_path, which is declared above it and so
     * already holds its value.
     */
    private static String log_sav_path = log_dir_path+"/sdk.log";
    public static boolean isLogStart;
    public static long startTime;
    /**
     * 72 * 60 * 60 * 1000 = 259,200,000 ms. This fits in an int, so the int multiplication does
     * not overflow before widening to long.
     */
    public static final long timeGap = 72 * 60 * 60 * 1000;//72小时

    static {
        // Checked only once, when the class loads. Creating or deleting the marker later changes
        // nothing for this class in the running process.
        useAdbLog = new File("/sdcard/backupLog").exists() ;
    }
    /**
     * Both flags are private and never reassigned here, so every config takes the first branch of
     * each ternary (2 and 2).
     */
    private static boolean isWriteLog = true;
    private static boolean isPrintLog = true;

    /**
     * 开启日志记录.
     */
    public static void StartADBLogcat() {
        if(!useAdbLog) {
            LiteSdkLog.debug("setting don't start adb log");
            return;
        }
        try {
            long nowTime = System.currentTimeMillis();
            // A start is skipped while a previous one is still within the window. Started at time
            // T, a call at T+10h returns here, while a call at T+73h proceeds and resets
            // startTime.
            if (isLogStart && (startTime == 0 || nowTime - startTime <= timeGap)){
                LiteSdkLog.error("logger has started,don't start again!");
                return;
            }
            FileLogger.setLogDir(log_dir_path + "/");
            FileLogger.setMaxLogSizeMb(2);
            FileLogger.writeLog("", 1);
            // The flags are set only after the FileLogger calls return, so an IOException leaves
            // isLogStart unchanged and a later call tries again.
            isLogStart = true;
            startTime = nowTime;
        } catch (IOException e) {
            LiteSdkLog.error("init log failed");
        }
    }

    /**
     * 检查文件路径.
     */
    private static void checkFilePath() {
        // The mkdir and mkdirs results are ignored. mkdirs also creates missing parents, so the
        // log directory can still appear even if creating the root alone failed.
        File file = new File(root_dir);
        if (!file.exists()) {
            file.mkdir();
        }

        File logDir = new File(log_dir_path);
        if(!logDir.exists()){
            logDir.mkdirs();
        }


    }

    /**
     * 配置客户端日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configClientLog(Context context) {
        // The four config builders differ only in their tag and share level, retention, size and
        // file path.
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder(
                context);

        builder.setTag("【CDS_API_CLIENT】");
        builder.setLogLevel(isPrintLog ? 2 : 3);
        builder.setMaxDays(isWriteLog ? 2 : 3);
        builder.setMaxFileSize(2);
        builder.setFilePath(log_sav_path);

        return builder.build();
    }

    /**
     * 配置SSO SDK日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configKiamSSOSDKLog(Context context){
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder(
                context);

        builder.setTag("【KIAMSSO_SDK_TAG】");
        builder.setLogLevel(isPrintLog ? 2 : 3);
        builder.setMaxDays(isWriteLog ? 2 : 3);
        builder.setMaxFileSize(2);
        builder.setFilePath(log_sav_path);

        return builder.build();
    }

    /**
     * 配置轻证书日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configLiteLog(Context context){
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder(
                context);

        builder.setTag("【LITE_SDK】");
        builder.setLogLevel(isPrintLog ? 2 : 3);
        builder.setMaxDays(isWriteLog ? 2 : 3);
        builder.setMaxFileSize(2);
        builder.setFilePath(log_sav_path);

        return builder.build();
    }

    /**
     * 配置cds SDK日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configSdkLog(Context context) {
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder(
                context);

        builder.setTag("【CDS_ANDROID_SDK】");
        builder.setLogLevel(isPrintLog ? 2 : 3);
        builder.setMaxDays(isWriteLog ? 2 : 3);
        builder.setMaxFileSize(2);
        builder.setFilePath(log_sav_path);
        return builder.build();
    }



    /**
     * 初始化日志文件.
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Directories are created before the configs are registered, so the sdk.log path the
        // configs point to has an existing parent.
        checkFilePath();

        initModuleLog(context);

        LiteSdkLog.verbose("LogHelper works.SDK version= 4b2432eb5e17899656e6e2f6ceac796c4f73f302_202003301530");

    }

    private static void initModuleLog(Context context) {
        // Each key equals the tag its config sets. Putting the same tag twice would replace the
        // earlier config.
        Map<String, LogConfig> loggers = new HashMap<>();
        //日志配置 start
        loggers.put("【CDS_ANDROID_SDK】", configSdkLog(context));
        loggers.put("【CDS_API_CLIENT】", configClientLog(context));
        loggers.put("【LITE_SDK】",configLiteLog(context));
        loggers.put("【KIAMSSO_SDK_TAG】",configKiamSSOSDKLog(context));
        //日志配置 end
        LoggerRegistry.setLoggers(loggers);
    }


}
