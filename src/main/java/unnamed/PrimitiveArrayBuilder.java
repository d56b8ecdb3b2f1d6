package unnamed;

/**
 * A growable primitive array: ensureCapacity grows it, build returns a copy of the filled part.
 */
public abstract class PrimitiveArrayBuilder {
    public abstract int size();

    public abstract void ensureCapacity(int capacity);

    public abstract Object build();
}
