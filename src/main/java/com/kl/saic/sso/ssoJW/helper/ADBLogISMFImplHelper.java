/*
 * Sets up the same module logging as the fixed-path helper, but in a directory chosen by the
 * caller. StartADBLogcat(path) stores the directory and its sdk.log path in static fields. Then,
 * only if a marker file enabled useAdbLog at class load, it starts FileLogger there at most once
 * per 72-hour window. init creates that directory, starts SKF device logging under the app's
 * internal files directory, and registers six tag configs that all write to the stored sdk.log
 * path. init reads the fields StartADBLogcat sets, so StartADBLogcat must run first for the
 * configs to use the chosen directory.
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

import kl.certdevice.util.SKFLogUtilsForAndroid;

/**
 * DESC: 调试日志设置工具项.
 *
 */
public class ADBLogISMFImplHelper {
    public static boolean useAdbLog;
    /**
     * Stays empty until StartADBLogcat assigns it. checkFilePath, every config builder and the
     * FileLogger setup read it.
     */
    private static String root_dir = "";
    public static final String releaseData = "";
    public static final String commitID = "";
    private static String log_sav_path = "";
    public static boolean isLogStart;
    public static long startTime;
    public static final long timeGap = 72 * 60 * 60 * 1000;//72小时

    static {
        useAdbLog = new File("/sdcard/backupLog").exists() ;
    }
    private static boolean isWriteLog = true;
    private static boolean isPrintLog = true;

    /**
     * 开启日志记录.
     */
    public static void StartADBLogcat(String path) {
        // The paths are stored before the useAdbLog check, so init gets the chosen directory even
        // when file logging is disabled.
        root_dir = path;
        // For example, the path "/data/app/logs" gives "/data/app/logs/sdk.log".
        log_sav_path = root_dir + File.separator + "sdk.log";
        
        if(!useAdbLog) {
            LiteSdkLog.debug("setting don't start adb log");
            return;
        }
        try {
            long nowTime = System.currentTimeMillis();
            // A second call with a new path inside the window still updates root_dir and
            // log_sav_path, then returns here. FileLogger keeps its earlier directory while a
            // later init uses the new one.
            if (isLogStart && (startTime == 0 || nowTime - startTime <= timeGap)){
                LiteSdkLog.error("logger has started,don't start again!");
                return;
            }
            // Here the separator is a literal "/", while log_sav_path uses File.separator. On
            // Android both are "/".
            FileLogger.setLogDir(root_dir+ "/");
            FileLogger.setMaxLogSizeMb(2);
            FileLogger.writeLog("", 1);
            // Set only after the FileLogger calls succeed, so an IOException allows a retry on the
            // next call.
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
        // mkdir creates only the last path component and its result is ignored. If a parent
        // directory is missing, nothing is created.
        File file = new File(root_dir);
        if (!file.exists()) {
            file.mkdir();
        }

    }

    /**
     * 配置客户端日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configClientLog(Context context) {
        // The six config builders differ only in their tag and all write to log_sav_path as it
        // stands when init runs.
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
     * 配置SSLProxy SDK日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configSSLProxySDKLog(Context context){
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder(
                context);

        builder.setTag("【SSLProxy_SDK_TAG】");
        builder.setLogLevel(isPrintLog ? 2 : 3);
        builder.setMaxDays(isWriteLog ? 2 : 3);
        builder.setMaxFileSize(2);
        builder.setFilePath(log_sav_path);

        return builder.build();
    }
    
     /**
     * 配置SAIC SDK日志基本参数.
     *
     * @param context 上下文
     * @return LogConfig 日志配置信息
     */
    private static LogConfig configSaicSdkLog(Context context){
        LogConfig.LogConfigBuilder builder = new LogConfig.LogConfigBuilder(
                context);

        builder.setTag("【SAIC_SDK_TAG】");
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
        // The directory is created before the configs that point into it are registered.
        checkFilePath();

        initModuleLog(context);

        LiteSdkLog.verbose("LogHelper works.SDK version=b0e5437266f52c373f511ff53b55d29b154351d7_20211103-v1");

    }

    private static void initModuleLog(Context context) {

        // SKF logging is rooted in the app's internal files directory, not in root_dir.
        SKFLogUtilsForAndroid.init(context.getFilesDir().toString());

        // Each key equals the tag its config sets, one entry per module.
        Map<String, LogConfig> loggers = new HashMap<>();
        //日志配置 start
        loggers.put("【SAIC_SDK_TAG】", configSaicSdkLog(context));
        loggers.put("【CDS_ANDROID_SDK】", configSdkLog(context));
        loggers.put("【CDS_API_CLIENT】", configClientLog(context));
        loggers.put("【LITE_SDK】",configLiteLog(context));
        loggers.put("【KIAMSSO_SDK_TAG】",configKiamSSOSDKLog(context));
        loggers.put("【SSLProxy_SDK_TAG】",configSSLProxySDKLog(context));
        //日志配置 end
        LoggerRegistry.setLoggers(loggers);
    }


}
