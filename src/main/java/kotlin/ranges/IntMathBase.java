/*
 * maxOf returns the larger value, and on a tie returns the first argument.
 */
package kotlin.ranges;

class IntMathBase extends IntRangeBase {
    public static int maxOf(int first, int second) {
        return first >= second ? first : second;
    }
}
