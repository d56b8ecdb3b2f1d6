/*
 * A two-way cursor over a ReadOnlyList: position is the index next() reads, previous() steps back
 * before reading, and set and add throw, so the list is only ever read.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only list iterator over a ReadOnlyList, starting before the element at index. */
public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    private final ReadOnlyList list;
    /**
     * A gap index: with position 2, next() returns element 2 and previous() returns element 1,
     * while nextIndex and previousIndex read it as is.
     */
    private int position;

    public ImmutableListIterator(ReadOnlyList list, int index) {
        this.list = list;
        this.position = index;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrementing before get means a next() right after previous() returns that same element
        // again.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }
}
