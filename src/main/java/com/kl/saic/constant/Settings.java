/*
 * Collects SDK-wide settings as static fields: a log tag and log-file limits, PIN values, a
 * certificate store name, local certificate status codes, buffer and key sizes, a cipher-suite
 * string, and three server endpoints chosen by one private boolean switch.
 */
package com.kl.saic.constant;

/**
 * 配置项
 */
public class Settings {
    /**
     * 日志tag
     */
    public static final String LOG_TAG="smf";
    /**
     * 服务地址选择开关
     */
    private static boolean isSAIC;
    /**
     * CDS\SVS 服务地址
     */
    public static final String CDS_S_URL = isSAIC ? "203.0.113.10:17888" : "10.0.90.87:17666";
    /**
     * isSAIC is never assigned here, so it keeps its default false when the class initializes, and
     * all three endpoints take the second operand of their ternary; because the switch is not a
     * constant, these fields are computed at class load and not inlined into callers.
     */
    public static final String PROXY_SERVER_URL = isSAIC ? "203.0.113.20:50444" : "10.0.80.247:10010";
    public static final String SVS_SERVER_URL = isSAIC ? "http://203.0.113.10:50000/" : "http://203.0.113.30:35005/";
    /**
     * 测试选项
     */
    public static final boolean isInitModeMixed = false;
    /**
     * tid
     */
    public static final String TEST_TID = "111111111111111618";
    /**
     * HD类型
     */
    public static final String HDTYPE = "400";
    /**
     * USER PIN
     */
    public static final String USER_PIN = "111111";
    /**
     * USER PIN NEW
     */
    public static final String USER_PIN_NEW = "654321";
    /**
     * CERT STORE NAME
     */
    public static final String CERTDEVICE_CSP_NAME = "KOAL File Store v1.0";

    /**
     * 本地证书存在
     */
    public static final int LOCAL_CERT_EXIST = 0;
    /**
     * 本地证书不存在
     */
    public static final int LOCAL_CERT_NOT_EXIST = -1;
    /**
     * 一个缓存数组默认大小
     */
    public static final int DEFAULT_BUF_SIZE_READ = 1024;

    /**
     * Key lengths in bits: 192 bits is 24 bytes for a triple DES key.
     */
    public static final int DESEDE_KEY_SIZE = 192;
    /**
     * 128 bits is 16 bytes, one length shared by SM4 and AES keys.
     */
    public static final int SM4_AES_KEY_SIZE = 128;

    /**
     * This is a compile-time constant, so its value is inlined into any code that reads it, and
     * changing it means recompiling those readers.
     */
    public static final boolean canFuckYouRestart = false;

    /**
     * 单个日志文件最大大小
     */
    public static final int MAX_SIZE_SIGNLE_LOG_FILE = 512 * 1024;
    /**
     * 日志文件最多个数
     */
    public static final int MAX_LOG_SIZE = 10;
    /**
     * 初始PIN，预留修改接口
     */
    public static String INIT_PIN = "111111";

    /**
     * SSL cipher suites 加密算法套件
     */
    public static final String SSL_CIPHER_SUITES = "AES256-SHA:DES-CBC3-SHA:RC4-SHA:RSA-ECDSA-AES256-SM3";
}
