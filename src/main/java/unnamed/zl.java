/*
 * Walks a bm's array b from position 0 up to its count c, returning one element per next() call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the elements of a bm in order.
 */
public final class zl implements Iterator {
    public final bm source;
    public int index;

    public zl(bm source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // Compares with c, not the array's length, so slots past c are never returned.
        return this.index < this.source.c;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.source.b[this.index++];
    }
}
