package unnamed;

/** A pair of values: a first, b second. */
public final class a53 {
    public final Object a;
    public final Object b;

    public a53(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
