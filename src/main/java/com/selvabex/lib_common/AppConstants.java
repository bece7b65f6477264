/*
 * Holds app-wide static constants; currently a single default flag of 1.
 */
package com.selvabex.lib_common;

/**
 * 静态常量管理类
 */
public class AppConstants {

    public static final int DEFAULT_FLAG = 1;

}
