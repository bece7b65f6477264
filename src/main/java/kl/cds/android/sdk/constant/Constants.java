package kl.cds.android.sdk.constant;

/**
 * Desc: sdk常量
 */
public class Constants {
    /* 配置文件名称  */
    public static final String SDK_INI="sdk.configuration.ini";
}
