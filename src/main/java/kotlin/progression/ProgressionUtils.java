/*
 * Finds the last element a stepped progression reaches without passing its end, using residues
 * instead of end minus start so large ranges do not overflow.
 */
package kotlin.progression;

public final class ProgressionUtils {
    private static final int mod(int value, int modulus) {
        // Java's remainder keeps the dividend's sign, so -1 % 3 is -1 and is lifted to 2.
        value %= modulus;
        return value >= 0 ? value : value + modulus;
    }

    public static final int getProgressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Start 0, end 10, step 3: differenceModulo gives mod(1 - 0, 3) = 1, so the last
                // element is 9.
                end -= ProgressionUtils.differenceModulo(end, start, step);
            }
            return end;
        } else if (step < 0) {
            if (start > end) {
                // Start 10, end 0, step -3: differenceModulo(10, 0, 3) is 1, so the last element
                // is 1.
                end += ProgressionUtils.differenceModulo(start, end, -step);
            }
            return end;
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }

    private static final int differenceModulo(int first, int second, int modulus) {
        return ProgressionUtils.mod(ProgressionUtils.mod(first, modulus) - ProgressionUtils.mod(second, modulus), modulus);
    }
}
