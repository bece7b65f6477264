/*
 * Argument guards that throw IllegalArgumentException with the parameter name in the message.
 */
package kl.certdevice.util;

/**
 * 参数检查
 */
public class Args {

    public static void isPositiveNumber(int arg, String name) {
        // Zero counts as invalid: any arg of 0 or below throws.
        if (arg <= 0) {
            throw new IllegalArgumentException(String.format("参数 %s 不能小于 1", name));
        }
    }

    public static void notNull(Object arg, String name) {
        if (arg == null) {
            throw new IllegalArgumentException(String.format("参数 %s 不能为 null", name));
        }
    }
}
