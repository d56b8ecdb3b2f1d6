package unnamed;

/**
 * A growable primitive array: ensureCapacity grows it, toArray returns a copy of the filled part.
 */
public abstract class PrimitiveArrayAccumulator {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}
