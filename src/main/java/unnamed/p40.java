package unnamed;

/** A vector image node that carries one value (a). */
public final class p40 extends n10 {
    public final Object a;

    public p40(Object value) {
        this.a = value;
    }
}
