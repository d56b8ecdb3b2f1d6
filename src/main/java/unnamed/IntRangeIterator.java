/*
 * Walks first..last inclusive one int at a time, keeping a public hasNext flag that the getter
 * mirrors.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Callers' name for kotlin.ranges.IntProgressionIterator over first..last (step 1); callers read hasNext as a field. */
public final class IntRangeIterator extends IntIteratorImpl {
    private final int last;
    private int next;
    public boolean hasNext;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        // Stopping at last instead of stepping past it keeps last == Integer.MAX_VALUE from
        // overflowing; for 3..3 one value comes back.
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
