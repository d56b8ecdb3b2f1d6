package unnamed;

import java.util.Iterator;

/** Callers' name for kotlin.collections.IntIterator: an iterator over ints that hands them out unboxed by nextInt. */
public abstract class IntIteratorImpl implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }
}
