/*
 * Public entry point that hands maxOf to the package-private IntMathBase.
 */
package kotlin.ranges;

public final class IntMath extends IntMathBase {
    public static int maxOf(int first, int second) {
        return IntMathBase.maxOf(first, second);
    }
}
