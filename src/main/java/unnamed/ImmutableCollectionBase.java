package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base of the read-only collections ReadOnlyList builds on: every mutator throws, iteration goes
 * through an UnmodifiableIterator.
 */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract UnmodifiableIterator unmodifiableIterator();

    /** True when this is a view over part of a larger backing store. */
    public abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }

    public ReadOnlyList asImmutableList() {
        Object[] array = toArray();
        return ReadOnlyList.ofArray(array.length, array);
    }

    /** Copies the elements into the start of the array and returns how many were copied. */
    public int copyIntoArray(Object[] array) {
        int i = 0;
        for (Object element : this) {
            array[i++] = element;
        }
        return i;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
