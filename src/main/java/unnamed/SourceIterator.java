/*
 * Walks an IterableSource by position, calling size and get.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates an IterableSource by index.
 */
public final class SourceIterator implements Iterator {
    public final IterableSource source;
    /**
     * Starts at 0, and each call to next moves it forward by one.
     */
    public int index;

    public SourceIterator(IterableSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // Reads size on every check, so a change in the source's size during iteration is seen.
        return this.index < this.source.size();
    }

    @Override
    public Object next() {
        // Throws past the end instead of passing an out-of-range index to get.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.source.get(this.index++);
    }

    /** Iterates the iterable's source, which is an IterableSource, directly. */
    public SourceIterator(SwitchableIterable iterable) {
        // Throws ClassCastException if the iterable's source is not an IterableSource.
        this((IterableSource) iterable.source);
    }
}
