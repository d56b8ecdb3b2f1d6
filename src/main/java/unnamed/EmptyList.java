package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The shared empty list (kotlin.collections.EmptyList), raw so that any element type takes it. */
public final class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    /** Other names the callers use for INSTANCE. */
    public static final List a = INSTANCE;
    public static final List instance = INSTANCE;

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
