package unnamed;

/**
 * The arrays behind a Kotlin map builder: a its keys, b its values (null until the first value is
 * written), h the count of changes; b() refuses a change once the map is built.
 */
public final class yk2 {
    public Object[] a;
    public Object[] b;
    public int h;
    public boolean isReadOnly;

    public yk2(int capacity) {
        this.a = new Object[capacity];
    }

    public final void b() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
