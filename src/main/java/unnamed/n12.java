/*
 * Yields the ints of an inclusive progression, from first toward last by step, ending after the
 * value equal to last.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The iterator of an m12 progression; c is true while a value is left. */
public final class n12 extends g12 {
    private final int step;
    private final int last;
    public boolean c;
    private int next;

    public n12(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // An empty range, e.g. first 5, last 1, step 1, starts with c false, so nextInt throws at
        // once.
        this.c = step > 0 ? first <= last : first >= last;
        this.next = c ? first : last;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Ending needs next to equal last exactly: first 1, last 5, step 2 yields 1, 3, 5.
        if (value == last) {
            if (!c) {
                throw new NoSuchElementException();
            }
            c = false;
        } else {
            next += step;
        }
        return value;
    }
}
