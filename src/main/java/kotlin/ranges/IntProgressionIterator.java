/*
 * Yields the ints of a progression from first to last by step, stopping when the value equals
 * last.
 */
package kotlin.ranges;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    private final int step;
    private int nextValue;
    private boolean hasNextElement;
    private final int finalElement;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        // last must be reachable from first by whole steps, or iteration never stops at it.
        this.finalElement = last;
        if (this.step > 0) {
            this.hasNextElement = first <= last;
        } else {
            boolean notPastEnd = first >= last;
            this.hasNextElement = notPastEnd;
        }
        // An empty progression starts at finalElement so that the first nextInt call throws.
        this.nextValue = !this.hasNextElement ? this.finalElement : first;
    }

    @Override
    public boolean hasNext() {
        return hasNextElement;
    }

    @Override
    public int nextInt() {
        int value = nextValue;
        // With first 1, last 7 and step 3 this returns 1, 4 and 7, then clears hasNextElement.
        if (value == this.finalElement) {
            if (!hasNextElement) {
                throw new NoSuchElementException();
            }
            hasNextElement = false;
        } else {
            nextValue += this.step;
        }
        return value;
    }
}
