package unnamed;

/** A set of keys held as a collection in b. */
public final class nc implements xh0 {
    public final Object b;

    public nc(Object keys) {
        this.b = keys;
    }
}
