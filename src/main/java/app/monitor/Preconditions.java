/*
 * Rejects a null argument with an IllegalArgumentException that names it, and otherwise returns
 * the value so the check can be used inline.
 */
package app.monitor;

public class Preconditions {
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(String.format("参数 %s 不能为空!", name));
        }
        return value;
    }
}
