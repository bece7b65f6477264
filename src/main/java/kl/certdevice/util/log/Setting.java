/*
 * Holds the constant tag that LogSKFJNI attaches to each message it logs.
 */
package kl.certdevice.util.log;

/**
 *
 * 日志模块参数
 */

public class Setting {

    public static final String SKF_JNI_TAG = "skfjni";

}
