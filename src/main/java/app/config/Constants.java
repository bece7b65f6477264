/*
 * Holds one mutable static key, which is null until some code assigns it.
 */
package app.config;

/**
 * 各变量静态仓库
 */
public class Constants {
    public static String sharedKey;
}
